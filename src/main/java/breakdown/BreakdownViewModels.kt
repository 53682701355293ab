package breakdown

/** The confirm and orders pages share the breakdown graph's one view model. */
typealias BreakdownOrderViewModel = app.breakdown.BreakdownViewModel
