package com.appmind.countryradios.screens.locals

/** An observer lambda of the locals screen: hands each value it observes to the screen's block. */
class a(private val block: (Any?) -> Unit) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        block(value)
        return Unit
    }
}
