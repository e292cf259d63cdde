package lg

import tv.football360.androidtv.presentation.screens.dashboard.categories.CategoriesScreenViewModel

// Pending (issue 4): the categories load.
fun CategoriesLoader(viewModel: CategoriesScreenViewModel) {}
