/*
 * Switches the fragment back to its content state when invoked.
 */
package com.pelratix.zhiu.main.ui.main.fragment

        internal class DeleteSucceedCoroutine(private val fragment: DynamicFrg) {
            operator fun invoke() {
                fragment.showContent()
            }
        }
