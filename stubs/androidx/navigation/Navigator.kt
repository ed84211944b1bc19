// Stand-in for androidx.navigation's Navigator: the base type of a destination's navigator.
package androidx.navigation

abstract class Navigator<D : NavDestination>
