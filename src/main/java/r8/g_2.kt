/*
 * Gives Coil's ImageRequest.Builder the short name g_2 within package r8.
 */
package r8

typealias g_2 = coil.request.ImageRequest.Builder
