// Replacement for the unserved BRV library (com.drake.brv): only the members this project calls.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
