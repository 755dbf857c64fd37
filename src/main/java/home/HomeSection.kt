package home

/** The sections of the bald face sticker picker, in the order of their source states (1, 2). */
enum class HomeSection {
    BALD,
    BEARD,
}
