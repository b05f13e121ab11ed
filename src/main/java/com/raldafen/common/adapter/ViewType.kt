package com.raldafen.common.adapter

/**
 * An item of a delegated adapter; viewType picks the delegate that shows it.
 */
interface ViewType {
    val viewType: Int
}
