package com.zennelio.tubar.model

/**
 * A plain id and name entry of the catalogue (e.g. a suggestion mailbox category), read by Gson.
 */
data class BasicModel(
    override val id: Int,
    override val name: String
) : IBasicModel
