package app.main.secondary

import app.ui.minepage.MinePageFragment

/** A's fourth tab is the mine page B shows. */
typealias SecondaryFragment = MinePageFragment
