/*
 * Business codes of the BaseRsp envelope ("code"), as the backend stand-in answers them.
 */
package com.pelratix.zhiu.biz.data.params

enum class HttpCode(val code: String) {
    SUCCEED("200"),
    PARAM_ERROR("400"),
    UNAUTHORIZED("401"),
    NOT_FOUND("404"),
    FAIL("500"),
    ACCOUNT_NOT_EXIST("10001"),
    PASSWORD_ERROR("10002"),
    EMAIL_REGISTERED("10003"),
    EMAIL_NOT_VERIFIED("10004"),
    VERIFY_CODE_ERROR("10005"),
    THIRD_ACCOUNT_BOUND("10006"),
    BALANCE_NOT_ENOUGH("20001"),
    SAY_HELLO_MAX("20002"),
    MATCH_COUNT_MAX("20003"),
    USER_BLOCKED("20004"),
    PAYMENT_FAILED("30001"),
    FREQUENTLY_PAYMENT("30002"),
    CAN_NOT_MAKE_MULTIPLE_PAYMENTSONE_HOUR("30003")
}
