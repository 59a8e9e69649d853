/*
 * Converts each list column to JSON text and back with one Gson instance. Each writer has a reader
 * for the same element type. The reader passes a TypeToken for that exact list type, so Gson
 * builds objects of the model class.
 */
package com.melnemex.simuladorlotofacil.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnemex.simuladorlotofacil.model.MunicipioUFGanhadores
import com.melnemex.simuladorlotofacil.model.RateioPremio

/**
 * Room converters for the list columns: each list is stored as one JSON string, and a NULL
 * column reads back as an empty list.
 */
class Converters {
    /**
     * One instance is shared by all six converter methods.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromListToString(list: List<String>): String = gson.toJson(list)

    /**
     * The anonymous TypeToken subclass keeps the generic argument at runtime. With a plain class,
     * Gson would not know the element type.
     */
    @TypeConverter
    fun fromStringList(value: String?): List<String> =
        if (value == null) emptyList() else gson.fromJson(value, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun fromMunicipioUFGanhadoresToString(list: List<MunicipioUFGanhadores>): String = gson.toJson(list)

    /**
     * Without this TypeToken, the elements would not come back as MunicipioUFGanhadores objects.
     */
    @TypeConverter
    fun fromMunicipioUFGanhadoresList(value: String?): List<MunicipioUFGanhadores> =
        if (value == null) emptyList() else gson.fromJson(value, object : TypeToken<List<MunicipioUFGanhadores>>() {}.type)

    @TypeConverter
    fun fromRateioPremioToString(list: List<RateioPremio>): String = gson.toJson(list)

    /**
     * The text "[]" also reads back as an empty list, the same as a NULL column.
     */
    @TypeConverter
    fun fromRateioPremioList(value: String?): List<RateioPremio> =
        if (value == null) emptyList() else gson.fromJson(value, object : TypeToken<List<RateioPremio>>() {}.type)
}
