/*
 * Hosts child pages in a fragment container and keeps a back stack of (target, page) pairs. push
 * shows a page for a target and records it. pop hides the top page and shows the one beneath. Each
 * change is reported as a (previous, next) target pair on a replaying subject. Pages are hidden
 * rather than removed, so re-pushing a target shows its existing fragment again.
 */
package com.raldafen.mdlcore.page.container

import androidx.fragment.app.FragmentTransaction

import com.raldafen.mdlcore.R
import com.raldafen.mdlcore.application.MdlSession
import com.raldafen.mdlcore.application.configuration.MdlPageTarget
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoDependencyFactory
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoPage
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoPage
import com.raldafen.models.enumz.analytics.MdlAnalyticScreen

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.Stack

class MdlPageContainerPage(): MdlRodeoPage<MdlPageContainerPage, MdlPageContainerEventDelegate>()
{
    //region Properties
    private var mPageHistory = Stack<Pair<MdlPageTarget, RodeoPage<*,*>>>()
    //endregion Properties

    //region Child Pages

    override fun buildDaggerComponent(pSession: MdlSession): RodeoDependencyFactory.Component<MdlPageContainerPage>
    {
        return MdlPageContainerDependencyFactory.buildDaggerComponent(this)
    }

    /**
     * A null target is ignored.
     */
    fun push(pPageTarget: MdlPageTarget?) = pPageTarget?.let { showPage(it) }

    fun getCurrentPage(): RodeoPage<*, *>?
    {
        return if (mPageHistory.isEmpty()) null else mPageHistory.peek().second
    }

    private fun showPage(pPageTarget: MdlPageTarget)
    {
        // A fragment already tagged with the target's name is reused and only shown; otherwise the
        // target builds a fresh page to add under that tag.
        val (wasFound, page) = childFragmentManager.findFragmentByTag(pPageTarget.name)?.let { true to it as RodeoPage<*, *> } ?: (false to pPageTarget.buildRodeoPage())
        val currentPageInfo = if (mPageHistory.isEmpty()) null else mPageHistory.peek()

        // Avoid pushing a page onto itself.
        if (page == currentPageInfo?.second)
            return

        // Sent before the transaction: pushing B onto [A] emits (A, B), and onto an empty history
        // it emits (null, B).
        mPageTargetSubject.onNext(currentPageInfo?.first to pPageTarget)

        transaction {
            currentPageInfo?.second?.let { hide(it) }
            if (wasFound) show(page) else add(R.id.page__container, page, pPageTarget.name)
            // The history changes as soon as the lambda runs, although commit only schedules the
            // fragment changes.
            mPageHistory.push(pPageTarget to page)
        }
    }

    fun pop()
    {
        // The root entry is never popped, so with one or no entries this does nothing.
        if (mPageHistory.size < 2)
            return

        transaction {
            mPageHistory.pop().let { (poppedPageTarget, poppedPage) ->
                mPageHistory.peek().let { (pageTarget, page) ->
                    hide(poppedPage)
                    show(page)

                    // Popping from [A, B] hides B, shows A and emits (B, A); B stays added, only
                    // hidden.
                    mPageTargetSubject.onNext(poppedPageTarget to pageTarget)
                }
            }
        }
    }

    fun isStackRoot(): Boolean
    {
        // False on an empty history as well as on deeper stacks.
        return mPageHistory.size == 1
    }

    /**
     * Create and automatically commit a transaction.
     */
    private fun transaction(transaction: FragmentTransaction.() -> Unit)
    {
        childFragmentManager
            .beginTransaction()
            .apply(transaction)
            .commit()
    }
    //endregion Child Pages

    //region Page Target Observable
    private val mPageTargetSubject: Subject<Pair<MdlPageTarget?, MdlPageTarget>> = BehaviorSubject.create<Pair<MdlPageTarget?, MdlPageTarget>>().toSerialized()
    /**
     * This is the same subject, so each new subscriber first receives the latest pair.
     */
    val pageTargetObservable: Subject<Pair<MdlPageTarget?, MdlPageTarget>> = mPageTargetSubject
    //endregion Page Target Observable

    override fun getAnalyticsScreenName(): MdlAnalyticScreen = MdlAnalyticScreen.DO_NOT_TRACK
    override fun getScreenClassName(): String? = null
}
