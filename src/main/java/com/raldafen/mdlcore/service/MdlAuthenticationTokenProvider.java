/*
 * Supplies an authentication token as an RxJava Single that emits one string or an error.
 */
package com.raldafen.mdlcore.service;

import io.reactivex.Single;

public interface MdlAuthenticationTokenProvider {

    Single<String> getToken();
}
