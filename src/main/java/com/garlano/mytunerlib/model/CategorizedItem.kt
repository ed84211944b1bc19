package com.garlano.mytunerlib.model

import com.garlano.mytunerlib.model.entities.categories.Category

/**
 * An item that belongs to a category, or to none.
 */
interface CategorizedItem {
    fun category(): Category?
}
