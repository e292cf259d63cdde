package constraints

typealias ConstrainScope = androidx.constraintlayout.compose.ConstrainScope
