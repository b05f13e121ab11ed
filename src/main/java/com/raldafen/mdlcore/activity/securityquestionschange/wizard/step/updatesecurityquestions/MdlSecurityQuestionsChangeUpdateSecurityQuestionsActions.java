/*
 * Callback the update step's mediator runs after new questions are saved.
 */
package com.raldafen.mdlcore.activity.securityquestionschange.wizard.step.updatesecurityquestions;

import io.reactivex.Completable;

public interface MdlSecurityQuestionsChangeUpdateSecurityQuestionsActions {

    Completable onSecurityQuestionsUpdated();
}
