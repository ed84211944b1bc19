// Stand-in for androidx.navigation's NavController: holds the back queue of its entries.
package androidx.navigation

class NavController {

    @JvmField
    val impl = NavControllerImpl()
}

class NavControllerImpl {

    @JvmField
    val backQueue = ArrayDeque<NavBackStackEntry>()
}
