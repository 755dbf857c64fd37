package com.lanvetra.pranksounds.funnyjoke.data.model

import X9.i_2

/**
 * The default title lets Notification() be built with no arguments.
 */
data class Notification(
    @i_2(name = "title") val title:String = "",
)
