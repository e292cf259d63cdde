/*
 * Gives Coil's ImageLoader the short name g_2 within package h8.
 */
package h8

typealias g_2 = coil.ImageLoader
