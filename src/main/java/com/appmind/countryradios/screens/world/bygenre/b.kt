package com.appmind.countryradios.screens.world.bygenre

/** An observer lambda of the by-genre screen: hands each value it observes to the screen's block. */
class b(private val block: (Any?) -> Unit) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}
