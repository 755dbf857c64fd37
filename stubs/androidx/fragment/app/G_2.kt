// Stand-in for androidx FragmentActivity under its R8 name.
package androidx.fragment.app

typealias G_2 = FragmentActivity
