package constraint

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
