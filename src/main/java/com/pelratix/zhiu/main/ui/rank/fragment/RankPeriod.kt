/*
 * Closed set of ranking periods, each with a fixed index: Daily 0, Weekly 1.
 */
package com.pelratix.zhiu.main.ui.rank.fragment

sealed class RankPeriod {
  abstract val index: Int

  object Daily : RankPeriod() {
    override val index: Int = 0
  }

  object Weekly : RankPeriod() {
    override val index: Int = 1
  }
}
