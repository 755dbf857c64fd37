package app.calls

/** Whether the user answered the consent form in this session. */
class ConsentStore {
    var answered = false
}
