package com.appmind.countryradios.localpushes.spec

/**
 * One kind of local push: its id and the category it reports.
 */
class LocalPushSpec(val id: Int, val category: String)
