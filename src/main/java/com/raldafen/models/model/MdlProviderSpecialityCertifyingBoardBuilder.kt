/*
 * Copies id and name from a starting certifying board, lets chained setters replace either one,
 * and passes both to a new board on build.
 */
package com.raldafen.models.model

import com.google.common.base.Optional

class MdlProviderSpecialityCertifyingBoardBuilder @JvmOverloads constructor(mdlProviderSpecialityCertifyingBoard: MdlProviderSpecialityCertifyingBoard = MdlProviderSpecialityCertifyingBoard()) {
    private var id: Optional<Int> = mdlProviderSpecialityCertifyingBoard.id
    private var name: Optional<String> = mdlProviderSpecialityCertifyingBoard.name

    /**
     * A null argument stores Optional.absent(), clearing any id copied from the starting board.
     */
    fun id(id: Int?) = apply {
        this.id = Optional.fromNullable(id)
    }

    fun name(name: String?) = apply {
        this.name = Optional.fromNullable(name)
    }

    fun build(): MdlProviderSpecialityCertifyingBoard = MdlProviderSpecialityCertifyingBoard(id, name)
}
