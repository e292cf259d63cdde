package app.video

import androidx.navigation.NavHostController

class VideoSelectionLambda(private val navController: NavHostController, private val kind: Int)
