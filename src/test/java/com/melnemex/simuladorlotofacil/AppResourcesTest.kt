/*
 * Checks by reflection that each constant in AppResources' nested classes equals the field of the
 * same name in the matching generated R class.
 */
package com.melnemex.simuladorlotofacil

import org.junit.Assert.assertEquals
import org.junit.Test

class AppResourcesTest {
    @Test
    fun everyIdInAppResourcesIsTheIdThatRGives() {
        for (table in AppResources::class.java.declaredClasses) {
            // A nested class's simple name picks R's inner class, so drawable maps to R$drawable.
            val r = Class.forName("com.melnemex.simuladorlotofacil.R\$${table.simpleName}")
            for (field in table.declaredFields) {
                // The message names the table and field whose ids differ.
                assertEquals("${table.simpleName}.${field.name}", r.getField(field.name).getInt(null), field.getInt(null))
            }
        }
    }
}
