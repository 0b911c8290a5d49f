package app.codes.ui.codes

/**
 * Suspends until the repository call marking this code unlocked returns.
 */
suspend fun CodesViewModel.setCodeUnlocked(code: String) {
    repository.setCodeUnlocked(code)
}
