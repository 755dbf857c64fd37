package app.callback

/** What a list row reports when it is tapped: the item it shows. */
typealias ItemClickCallback = (Any) -> Any?

/** What a row without an item (a list header) reports when it is tapped. */
typealias ClickCallback = () -> Unit
