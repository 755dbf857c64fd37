package app.base

/** The activities ad flows run in: any AppCompatActivity, whose lifecycle scope they use. */
typealias BaseActivity = androidx.appcompat.app.AppCompatActivity
