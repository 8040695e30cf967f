/*
 * Merges four endpoint interfaces so one Retrofit proxy serves them all.
 */
package com.pelratix.zhiu.biz.api

interface ApiService : MainApiService, UserApi, BusinessApi, WalletApiService
