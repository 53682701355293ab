/*
 * Declares a host fragment that adds nothing to ColoredStatusBarFragment.
 */
package user.resell

import app.base.ColoredStatusBarFragment

class ResellHostFragment : ColoredStatusBarFragment()
