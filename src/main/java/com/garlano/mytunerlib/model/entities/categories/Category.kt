package com.garlano.mytunerlib.model.entities.categories

/**
 * A category that items are grouped by.
 */
open class Category
