package com.talroza.apero.languageopen

/**
 * One row of the language list: its code, shown name, flag drawable and whether it is ticked.
 */
class Language(val code: String, val name: String, val flag: Int, var choose: Boolean)
