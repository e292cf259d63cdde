/*
 * Rebuilds parcelable objects from a Parcel for 29 numbered types, plus a fallback for any other
 * number, and writes k_2 values out in the same field-tagged layout. The creator's type, fixed at
 * construction, picks both the branch in createFromParcel and the element class in newArray, so
 * the two switches must keep the same numbering. Each numbered branch reads tagged fields until
 * dataPosition reaches the bound from k1 and stores them in locals seeded with defaults. It then
 * calls a0 with that bound and passes the locals to the target constructor. Nested values come
 * through other types' CREATOR fields, several of which are types numbered here.
 */
package parcel

import android.accounts.Account
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.b0_2
import com.google.android.gms.common.internal.c0_2
import com.google.android.gms.common.internal.j_2
import com.google.android.gms.common.internal.k_2
import com.google.android.gms.common.internal.o0_2
import com.google.android.gms.common.internal.r_2
import com.google.android.gms.common.internal.t_2
import com.google.android.gms.common.internal.u_2
import account.BundleHolderA
import account.BundleHolderB
import account.PhotoData
import account.ProfileData
import account.TimedToken
import account.TimedValue
import account.UserProfile
import profile.ClientIdentity
import profile.Feature
import profile.ServiceInfo
import profile.ServiceOptions
import result.ActionIntent
import result.ResultHolder
import result.ResultWrapper
import result.TokenList
import fallback.FallbackParcelable
import app.text.ChipComposables
import java.util.ArrayList

/** Creator shared by several parcelable types; [type] selects which one is read or allocated. */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
class ParcelableCreator(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    companion object {
        @JvmStatic
        fun writeToParcel(request: k_2, parcel: Parcel, flags: Int) {
            // didStart is handed back to finishObjectHeader once all fields are written, so every
            // field write must sit between these two calls; the numeric constant is used only
            // here.
            val didStart = ChipComposables.beginObjectHeader(20293, parcel)
            ChipComposables.writeInt(parcel, 1, request.a)
            ChipComposables.writeInt(parcel, 2, request.b)
            ChipComposables.writeInt(parcel, 3, request.c)
            // Id 4 is read back by type 12 into its str local, and id 15 into attributionTag, the
            // only two strings in this layout.
            ChipComposables.writeString(parcel, 4, request.d)
            ChipComposables.writeStrongBinder(parcel, 5, request.e)
            // Ids 6, 10 and 11 go through writeParcelableArray. On the reading side, type 12 reads
            // id 6 with V using Scope.CREATOR and ids 10 and 11 using Feature.CREATOR, so the
            // arrays written here must hold elements those creators can rebuild.
            ChipComposables.writeParcelableArray(parcel, 6, request.f, flags)
            // Id 7 is read back by type 12 through Q into its bundle local, which there defaults
            // to a new empty Bundle when the id is missing.
            ChipComposables.writeBundle(parcel, 7, request.g)
            // Id 8 pairs with the Account that type 12 reads through Account.CREATOR.
            ChipComposables.writeParcelable(parcel, 8, request.h, flags)
            // No id 9 is written between 8 and 10. Type 12 also has no branch for id 9, so both
            // sides must change together if that id is ever used.
            ChipComposables.writeParcelableArray(parcel, 10, request.i, flags)
            ChipComposables.writeParcelableArray(parcel, 11, request.j, flags)
            // The booleans at ids 12 and 14 and the int at id 13 between them map to firstFlag,
            // fourthInt and secondFlag in type 12, in that order.
            ChipComposables.writeBoolean(parcel, 12, request.k)
            ChipComposables.writeInt(parcel, 13, request.l)
            ChipComposables.writeBoolean(parcel, 14, request.m)
            ChipComposables.writeString(parcel, 15, request.n)
            // Closes what beginObjectHeader opened; nothing may be written for this object after
            // this call.
            ChipComposables.finishObjectHeader(didStart, parcel)
        }
    }

    /**
     * The declared Any? result covers all the classes built below. For a type outside 0 to 28, the
     * method reads two ints and three strings in sequence, with no field ids and no bound, and
     * builds a FallbackParcelable from them, so that layout must match the writer exactly.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // type is read on every call and each branch keeps its own locals, so one instance only
        // ever builds the class for its own number.
        when (type) {
            // Type 0 builds a Credential from two strings, id 1 and id 2.
            0 -> {
                // k1's result serves as the end position of this object: the loop runs while
                // dataPosition is below it, and the same value goes to a0 once the loop ends.
                // Every numbered branch repeats this pattern.
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                var str: String? = null
                var id: String? = null
                // A parcel whose position already sits at or past the bound skips the loop, and
                // the object is built from the defaults alone. A repeated id overwrites the
                // earlier value, so the last occurrence wins.
                while (parcel.dataPosition() < readObjectHeader) {
                    // Each field begins with an int whose low 16 bits choose the branch; 196610,
                    // which is 3 * 65536 + 2, selects id 2. The whole int is then passed to the
                    // reader for that field.
                    val readInt = parcel.readInt()
                    // Any id without a branch, here anything but 1 and 2, is handed to a1 together
                    // with the tag int instead of being stored.
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> id =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                // a0 runs only after the loop, with the bound from k1. Locals that no field set
                // keep their defaults, here null for both strings.
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // Id 1 becomes the first constructor argument and id 2 the second, though the
                // locals are declared in the other order.
                return Credential(
                    id,
                    str
                )
            }
            // Type 1 builds a LoginInfo from a string at id 1 and an int at id 2.
            1 -> {
                var i: Int
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                var originalUrl: String? = null
                // i is set to 0 before the loop, so a parcel without id 2 yields a LoginInfo whose
                // int is 0.
                i = 0
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> originalUrl =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> i =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The string from id 1 comes first, then the int from id 2.
                return LoginInfo(originalUrl, i)
            }
            // Type 2 builds a GoogleSignInAccount from twelve ids, 1 through 12, each stored in
            // its own local. Absent ints and longs default to 0, and absent strings, the Uri and
            // the list default to null.
            2 -> {
                var intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var fourthString: String? = null
                var uri: Uri? = null
                var serverAuthCode: String? = null
                // expirationTimeSecs is a Long filled by R0 at id 8 and stays 0 when that id is
                // missing.
                var expirationTimeSecs: Long = 0
                var fifthString: String? = null
                var arrayList: ArrayList<Scope>? = null
                var sixthString: String? = null
                var seventhString: String? = null
                // Fetched once before the loop so that the id 10 branch can build each list
                // element through Scope.CREATOR.
                val creator =
                    Scope.CREATOR
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> firstString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> secondString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0004' -> thirdString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0005' -> fourthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0006' -> uri =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, Uri.CREATOR) as Uri?
                        '\u0007' -> serverAuthCode =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\b' -> expirationTimeSecs =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\t' -> fifthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\n' -> {
                            // S0's value is used as a byte length: zero means the field carries no
                            // list, and the local is set to null.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            // The start position is saved before the list is created so that the
                            // cursor can be set relative to it afterwards.
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                arrayList = null
                            } else {
                                arrayList = parcel.createTypedArrayList(creator)
                                // The cursor is set exactly size bytes past the start, whatever
                                // createTypedArrayList consumed. With a start of 200 and a size of
                                // 48, the next tag is read at 248.
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u000b' -> sixthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u000c' -> seventhString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments are passed in id order, 1 through 12.
                return GoogleSignInAccount(
                    intValue,
                    firstString,
                    secondString,
                    thirdString,
                    fourthString,
                    uri,
                    serverAuthCode,
                    expirationTimeSecs,
                    fifthString,
                    arrayList,
                    sixthString,
                    seventhString
                )
            }
            // Type 3 builds a Scope from an int at id 1 and a string at id 2. Scope is also the
            // class that types 2 and 12 read as list and array elements through Scope.CREATOR.
            3 -> {
                var str: String? = null
                var intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The int from id 1 goes first and the string from id 2 second. A parcel with
                // neither yields Scope(0, null).
                return Scope(
                    intValue,
                    str
                )
            }
            // Type 4 builds a Status from ids 1 to 4 plus id 1000.
            4 -> {
                var connectionResult: ConnectionResult? = null
                var pendingIntent: PendingIntent? = null
                var str: String? = null
                var firstInt = 0
                // lastInt holds id 1000 and stays 0 when that id is absent.
                var lastInt = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> pendingIntent =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> connectionResult =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, ConnectionResult.CREATOR) as ConnectionResult?
                        else -> if ((readInt and 65535).toChar() != 1000.toChar()) {
                            // Reached for every id outside 1 to 4. The comparison against
                            // 1000.toChar() picks out id 1000, so only the other unknown ids reach
                            // a1.
                            kotlin.jvm.internal.k_2.a1(readInt, parcel)
                        } else {
                            // Id 1000 is read with the same Q0 call used for the int at id 1.
                            lastInt = kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        }
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The constructor order differs from the id order: id 1000 comes first, then ids
                // 1, 2, 3 and 4.
                return Status(
                    lastInt,
                    firstInt,
                    str,
                    pendingIntent,
                    connectionResult
                )
            }
            // Type 5 builds a u_2 from an int at id 1 and a list at id 2 whose elements come from
            // r_2.CREATOR; r_2 is the class that type 6 builds.
            5 -> {
                var arrayList: ArrayList<r_2>? = null
                var intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> {
                            // The list uses the same length rule as the list in type 2: a length
                            // of 0 gives null, and any other length moves the cursor to start plus
                            // length once the list is built.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                arrayList = null
                            } else {
                                arrayList = parcel.createTypedArrayList(r_2.CREATOR)
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The int from id 1 comes first and the list second; the list stays null when id 2
                // is absent or has zero length.
                return u_2(
                    intValue,
                    arrayList
                )
            }
            // Type 6 builds an r_2 from nine ids: three ints, two longs, two strings and two more
            // ints.
            6 -> {
                var firstString: String? = null
                var secondString: String? = null
                // fifthInt starts at -1 rather than 0, so an r_2 read without id 9 gets -1 as its
                // last argument. Every other int and long here defaults to 0.
                var fifthInt = -1
                var fourthInt = 0
                var thirdInt = 0
                var secondInt = 0
                var firstInt = 0
                var firstLong: Long = 0
                var secondLong: Long = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0003' -> thirdInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0004' -> firstLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0005' -> secondLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0006' -> firstString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0007' -> secondString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\b' -> fourthInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\t' -> fifthInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 through 9, though the locals are declared in a
                // different order.
                return r_2(
                    firstInt,
                    secondInt,
                    thirdInt,
                    firstLong,
                    secondLong,
                    firstString,
                    secondString,
                    fourthInt,
                    fifthInt
                )
            }
            // Type 7 builds a b0_2 from an int, an Account, a second int and a
            // GoogleSignInAccount, the class that type 2 builds.
            7 -> {
                var firstInt = 0
                var secondInt = 0
                var account: Account? = null
                var googleSignInAccount: GoogleSignInAccount? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> account =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, Account.CREATOR) as Account?
                        '\u0003' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0004' -> googleSignInAccount =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 4. The nested account values stay null when
                // their ids are missing.
                return b0_2(
                    firstInt,
                    account,
                    secondInt,
                    googleSignInAccount
                )
            }
            // Type 8 builds a c0_2 from an int, P0's result stored as an IBinder, a
            // ConnectionResult and two booleans.
            8 -> {
                var connectionResult: ConnectionResult? = null
                var iBinder: IBinder? = null
                var intValue: Int
                // secondFlag is declared before firstFlag, but id 4 fills firstFlag and id 5 fills
                // secondFlag; both default to false.
                var secondFlag = false
                var firstFlag = false
                intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> iBinder =
                            kotlin.jvm.internal.k_2.P0(readInt, parcel)
                        '\u0003' -> connectionResult =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0004' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0005' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 through 5.
                return c0_2(
                    intValue,
                    iBinder,
                    connectionResult,
                    firstFlag,
                    secondFlag
                )
            }
            // Type 9 builds a t_2. The same class is nested at id 1 of type 11 through
            // t_2.CREATOR.
            9 -> {
                var firstInt = 0
                var secondInt = 0
                // Id 5, the last field, fills selectedServiceId, which defaults to 0.
                var selectedServiceId = 0
                var firstFlag = false
                var secondFlag = false
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0003' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0004' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0005' -> selectedServiceId =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order, with the booleans from ids 2 and 3 placed between
                // the ints from ids 1 and 4.
                return t_2(
                    firstInt,
                    firstFlag,
                    secondFlag,
                    secondInt,
                    selectedServiceId
                )
            }
            // Type 10 builds an o0_2 from a Bundle at id 1, a Feature array at id 2, an int at id
            // 3 and a j_2 at id 4, the class that type 11 builds.
            10 -> {
                var sessionId: Bundle? = null
                // The Feature array comes from V with Feature.CREATOR, the same call that type 12
                // uses for its two Feature arrays.
                var featuresFiltered: Array<Feature>? = null
                var intValue = 0
                var configParams: j_2? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> sessionId =
                            kotlin.jvm.internal.k_2.Q(readInt, parcel)
                        '\u0002' -> featuresFiltered =
                            kotlin.jvm.internal.k_2.V(parcel, readInt, Feature.CREATOR) as Array<Feature>?
                        '\u0003' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0004' -> configParams =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, j_2.CREATOR) as j_2?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 4. Every field except the int defaults to
                // null.
                return o0_2(
                    sessionId,
                    featuresFiltered,
                    intValue,
                    configParams
                )
            }
            // Type 11 builds a j_2 from a nested t_2, two booleans, two int arrays and an int.
            11 -> {
                var appPackage: t_2? = null
                var firstFlag = false
                var secondFlag = false
                var firstArray: IntArray? = null
                var intValue = 0
                var secondArray: IntArray? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> appPackage =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, t_2.CREATOR) as t_2?
                        '\u0002' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0003' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0004' -> {
                            // The int array at id 4 follows the same length rule as the lists: 0
                            // gives null; otherwise createIntArray reads the array and the cursor
                            // jumps to start plus length.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                firstArray = null
                            } else {
                                firstArray = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u0005' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0006' -> {
                            // The second array at id 6 is handled the same way. A parcel carrying
                            // only id 4 leaves secondArray null.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                secondArray = null
                            } else {
                                secondArray = parcel.createIntArray()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 6, so the int from id 5 sits between the two
                // arrays.
                return j_2(
                    appPackage,
                    firstFlag,
                    secondFlag,
                    firstArray,
                    intValue,
                    secondArray
                )
            }
            // Type 12 is the reading side of writeToParcel and builds a k_2 from ids 1 to 8 and 10
            // to 15.
            12 -> {
                // Unlike the other branches, absent array and bundle fields do not default to
                // null. scopes starts as k_2.o, both Feature arrays as k_2.p, and bundle as a new
                // empty Bundle, so a parcel lacking ids 6, 7, 10 or 11 still passes these values
                // to the constructor.
                var scopes: Array<Scope>? = k_2.o
                var bundle: Bundle? = Bundle()
                var firstFeatures: Array<Feature>? = k_2.p
                // secondFeatures starts as the same array as firstFeatures until id 11 replaces
                // it.
                var secondFeatures: Array<Feature>? = firstFeatures
                var firstFlag = false
                var secondFlag = false
                var fourthInt = 0
                var str: String? = null
                var iBinder: IBinder? = null
                var account: Account? = null
                var attributionTag: String? = null
                var thirdInt = 0
                var secondInt = 0
                var firstInt = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // There is no branch for id 9, so it falls into else like any unknown id,
                    // matching writeToParcel, which never writes it.
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0003' -> thirdInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0004' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0005' -> iBinder =
                            kotlin.jvm.internal.k_2.P0(readInt, parcel)
                        '\u0006' -> scopes =
                            kotlin.jvm.internal.k_2.V(parcel, readInt, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> bundle =
                            kotlin.jvm.internal.k_2.Q(readInt, parcel)
                        '\b' -> account =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, Account.CREATOR) as Account?
                        '\n' -> firstFeatures =
                            kotlin.jvm.internal.k_2.V(parcel, readInt, Feature.CREATOR) as Array<Feature>?
                        '\u000b' -> secondFeatures =
                            kotlin.jvm.internal.k_2.V(parcel, readInt, Feature.CREATOR) as Array<Feature>?
                        '\u000c' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\r' -> fourthInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u000e' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u000f' -> attributionTag =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order, with the Feature arrays from ids 10 and 11 placed
                // directly after the Account from id 8.
                return k_2(
                    firstInt,
                    secondInt,
                    thirdInt,
                    str,
                    iBinder,
                    scopes,
                    bundle,
                    account,
                    firstFeatures,
                    secondFeatures,
                    firstFlag,
                    fourthInt,
                    secondFlag,
                    attributionTag
                )
            }
            // Type 13 builds a ConnectionResult, the class that types 4, 8 and 28 read as a nested
            // value through ConnectionResult.CREATOR.
            13 -> {
                var pendingIntent: PendingIntent? = null
                var secondInt = 0
                var str: String? = null
                var firstInt = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0003' -> pendingIntent =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 4; the PendingIntent and the string stay null
                // when absent.
                return ConnectionResult(
                    firstInt,
                    secondInt,
                    pendingIntent,
                    str
                )
            }
            // Type 14 builds a Feature, the element class of the arrays in types 10 and 12.
            14 -> {
                var str: String? = null
                // longValue defaults to -1 when id 3 is absent, while intValue defaults to 0 and
                // str to null.
                var longValue: Long = -1
                var intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0003' -> longValue =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The constructor takes id 2, then id 3, then id 1, so the string read first is
                // passed last.
                return Feature(
                    intValue,
                    longValue,
                    str
                )
            }
            // Type 15 builds a ServiceInfo from a string, two booleans, an IBinder and a third
            // boolean, at ids 1 to 5.
            15 -> {
                var str: String? = null
                var iBinder: IBinder? = null
                // thirdFlag holds id 5, which comes after the binder at id 4; all three flags
                // default to false.
                var thirdFlag = false
                var firstFlag = false
                var secondFlag = false
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0003' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0004' -> iBinder =
                            kotlin.jvm.internal.k_2.P0(readInt, parcel)
                        '\u0005' -> thirdFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 5.
                return ServiceInfo(
                    str,
                    firstFlag,
                    secondFlag,
                    iBinder,
                    thirdFlag
                )
            }
            // Type 16 builds a ServiceOptions from a boolean at id 1, a string at id 2 and ints at
            // ids 3 and 4.
            16 -> {
                var firstInt = 0
                var str: String? = null
                var flag = false
                var secondInt = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> flag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0002' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0004' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The argument order is id 3, id 4, id 2, id 1: both ints first, then the string,
                // then the boolean that was read first.
                return ServiceOptions(
                    firstInt,
                    secondInt,
                    str,
                    flag
                )
            }
            // Type 17 builds a ClientIdentity from a string at id 1, an IBinder at id 2 and
            // booleans at ids 3 and 4.
            17 -> {
                var iBinder: IBinder? = null
                var str: String? = null
                var secondFlag = false
                // secondFlag is declared first but holds id 4; firstFlag holds id 3.
                var firstFlag = false
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> iBinder =
                            kotlin.jvm.internal.k_2.P0(readInt, parcel)
                        '\u0003' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0004' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 4.
                return ClientIdentity(
                    str,
                    iBinder,
                    firstFlag,
                    secondFlag
                )
            }
            // Type 18 builds a ProfileData. It nests a PhotoData, the class type 24 builds, at id
            // 4, and TimedToken values, the class type 21 builds, at ids 8, 10 and 12.
            18 -> {
                var firstLong: Long = 0
                var thirdLong: Long = 0
                var secondLong: Long = 0
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var photoData: PhotoData? = null
                var firstTimedToken: TimedToken? = null
                var secondTimedToken: TimedToken? = null
                var thirdTimedToken: TimedToken? = null
                var flag = false
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // Ids start at 2; id 1 has no branch and goes to a1.
                    when ((readInt and 65535).toChar()) {
                        '\u0002' -> firstString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> secondString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0004' -> photoData =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, PhotoData.CREATOR) as PhotoData?
                        '\u0005' -> firstLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0006' -> flag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0007' -> thirdString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\b' -> firstTimedToken =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, TimedToken.CREATOR) as TimedToken?
                        '\t' -> secondLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\n' -> secondTimedToken =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, TimedToken.CREATOR) as TimedToken?
                        '\u000b' -> thirdLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u000c' -> thirdTimedToken =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, TimedToken.CREATOR) as TimedToken?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 2 through 12, so the longs from ids 9 and 11 sit
                // between the three TimedToken values.
                return ProfileData(
                    firstString,
                    secondString,
                    photoData,
                    firstLong,
                    flag,
                    thirdString,
                    firstTimedToken,
                    secondLong,
                    secondTimedToken,
                    thirdLong,
                    thirdTimedToken
                )
            }
            // Type 19 builds a BundleHolderA from a single Bundle at id 1.
            19 -> {
                var bundle: Bundle? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // With only one field, an if takes the place of the when. Any id other than 1
                    // goes to a1, and id 1 is read through Q; if id 1 repeats, the later Bundle
                    // wins.
                    if ((readInt and 65535).toChar() != '\u0001') {
                        kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    } else {
                        bundle = kotlin.jvm.internal.k_2.Q(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // bundle stays null when the parcel has no id 1.
                return BundleHolderA(
                    bundle
                )
            }
            // Type 20 builds a BundleHolderB the same way as type 19 but takes its Bundle from id
            // 2. A parcel carrying the Bundle at id 1 therefore yields a BundleHolderB whose
            // bundle is null.
            20 -> {
                var bundle: Bundle? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // 2.toChar() is the char with code 2, so only id 2 is read, and every other id
                    // goes to a1.
                    if ((readInt and 65535).toChar() != 2.toChar()) {
                        kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    } else {
                        bundle = kotlin.jvm.internal.k_2.Q(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                return BundleHolderB(
                    bundle
                )
            }
            // Type 21 builds a TimedToken. Its id 3 nests a BundleHolderB through
            // BundleHolderB.CREATOR, the class that type 20 builds.
            21 -> {
                var bundleHolder: BundleHolderB? = null
                var str: String? = null
                var propertyName: String? = null
                var longValue: Long = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // There is no branch for id 1, so the ids read here are 2 to 5.
                    when ((readInt and 65535).toChar()) {
                        '\u0002' -> str =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> bundleHolder =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, BundleHolderB.CREATOR) as BundleHolderB?
                        '\u0004' -> propertyName =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0005' -> longValue =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 2 to 5; longValue stays 0 when id 5 is absent.
                return TimedToken(
                    str,
                    bundleHolder,
                    propertyName,
                    longValue
                )
            }
            // Type 22 builds a TimedValue from a string at id 1, a long at id 2 and an int at id
            // 3.
            22 -> {
                var propertyName: String? = null
                var intValue = 0
                var longValue: Long = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> propertyName =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0002' -> longValue =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0003' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The constructor takes these in reverse id order: id 3, id 2, id 1.
                return TimedValue(
                    intValue,
                    longValue,
                    propertyName
                )
            }
            // Type 23 builds a UserProfile from 31 fields, the largest layout in this creator.
            23 -> {
                // These three strings, filled by ids 25, 26 and 31, start as empty strings rather
                // than null. A parcel without those ids passes empty strings for them, while the
                // other ten strings stay null.
                var ninthString: String? = ""
                var tenthString: String? = ""
                var twelfthString: String? = ""
                var firstLong: Long = 0
                var secondLong: Long = 0
                var fourthLong: Long = 0
                var fifthLong: Long = 0
                var sixthLong: Long = 0
                var seventhLong: Long = 0
                var eighthLong: Long = 0
                // thirdLong, filled by id 11, defaults to Int.MIN_VALUE widened to Long, which is
                // -2147483648, not to 0.
                var thirdLong: Long = Int.MIN_VALUE.toLong()
                // firstFlag (id 9) and thirdFlag (id 16) default to true. secondFlag, fourthFlag
                // and fifthFlag default to false, and optionalFlag defaults to null.
                var firstFlag = true
                var thirdFlag = true
                var secondFlag = false
                var firstInt = 0
                var fourthFlag = false
                var fifthFlag = false
                var thirdInt = 0
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                var fourthString: String? = null
                var fifthString: String? = null
                var sixthString: String? = null
                var seventhString: String? = null
                // optionalFlag is nullable so that a zero-length field at id 21 can be told apart
                // from a stored false.
                var optionalFlag: Boolean? = null
                var stringList: ArrayList<String>? = null
                var eighthString: String? = null
                var eleventhString: String? = null
                var thirteenthString: String? = null
                // secondInt, filled by id 30, defaults to 100.
                var secondInt = 100
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    // The handled ids are 2 to 16, 18, 19, and 21 to 35 except 33; ids 1, 17, 20
                    // and 33 go to a1. The literals ' ', '"' and '#' near the end stand for ids
                    // 32, 34 and 35.
                    when ((readInt and 65535).toChar()) {
                        '\u0002' -> firstString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> secondString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0004' -> thirdString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0005' -> fourthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0006' -> firstLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0007' -> secondLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\b' -> fifthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\t' -> firstFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\n' -> secondFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u000b' -> thirdLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u000c' -> sixthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\r' -> fourthLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u000e' -> fifthLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u000f' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0010' -> thirdFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0012' -> fourthFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u0013' -> seventhString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0015' -> {
                            // Id 21 is a nullable boolean. An S0 value of 0 gives null; otherwise
                            // m1 is called with the size and 4, then one int is read, and any
                            // nonzero int, such as 1 or 2, counts as true.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            if (size == 0) {
                                optionalFlag = null
                            } else {
                                kotlin.jvm.internal.k_2.m1(parcel, size, 4)
                                optionalFlag = parcel.readInt() != 0
                            }
                        }
                        '\u0016' -> sixthLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0017' -> {
                            // The string list at id 23 uses the same start-plus-length
                            // repositioning as the other lists.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                stringList = null
                            } else {
                                stringList = parcel.createStringArrayList()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u0018' -> eighthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0019' -> ninthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u001a' -> tenthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u001b' -> eleventhString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u001c' -> fifthFlag =
                            kotlin.jvm.internal.k_2.O0(readInt, parcel)
                        '\u001d' -> seventhLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u001e' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u001f' -> twelfthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        ' ' -> thirdInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '"' -> eighthLong =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '#' -> thirteenthString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // All 31 arguments are passed in id order, from 2 to 35.
                return UserProfile(
                    firstString,
                    secondString,
                    thirdString,
                    fourthString,
                    firstLong,
                    secondLong,
                    fifthString,
                    firstFlag,
                    secondFlag,
                    thirdLong,
                    sixthString,
                    fourthLong,
                    fifthLong,
                    firstInt,
                    thirdFlag,
                    fourthFlag,
                    seventhString,
                    optionalFlag,
                    sixthLong,
                    stringList,
                    eighthString,
                    ninthString,
                    tenthString,
                    eleventhString,
                    fifthFlag,
                    seventhLong,
                    secondInt,
                    twelfthString,
                    thirdInt,
                    eighthLong,
                    thirteenthString
                )
            }
            // Type 24 builds a PhotoData, the class that type 18 nests at id 4. Three of its
            // fields are nullable numbers.
            24 -> {
                var thirdString: String? = null
                // optionalLong, optionalFloat and optionalDouble stay null unless their id carries
                // a nonzero length, which keeps an absent value apart from a stored 0.
                var optionalLong: Long? = null
                var optionalFloat: Float? = null
                var firstString: String? = null
                var secondString: String? = null
                var optionalDouble: Double? = null
                var intValue = 0
                var longValue: Long = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> firstString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0003' -> longValue =
                            kotlin.jvm.internal.k_2.R0(readInt, parcel)
                        '\u0004' -> {
                            // For the long at id 4, a zero length gives null; otherwise m1 gets
                            // the length and 8 before readLong reads the value.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            if (size == 0) {
                                optionalLong = null
                            } else {
                                kotlin.jvm.internal.k_2.m1(parcel, size, 8)
                                optionalLong = parcel.readLong()
                            }
                        }
                        '\u0005' -> {
                            // The float at id 5 follows the same pattern, with 4 passed to m1 and
                            // readFloat reading the value.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            if (size == 0) {
                                optionalFloat = null
                            } else {
                                kotlin.jvm.internal.k_2.m1(parcel, size, 4)
                                optionalFloat = parcel.readFloat()
                            }
                        }
                        '\u0006' -> secondString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\u0007' -> thirdString =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        '\b' -> {
                            // The double at id 8 follows the same pattern, with 8 passed to m1 and
                            // readDouble reading the value.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            if (size == 0) {
                                optionalDouble = null
                            } else {
                                kotlin.jvm.internal.k_2.m1(parcel, size, 8)
                                optionalDouble = parcel.readDouble()
                            }
                        }
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 8, with the three nullable numbers in their
                // id positions 4, 5 and 8.
                return PhotoData(
                    intValue,
                    firstString,
                    longValue,
                    optionalLong,
                    optionalFloat,
                    secondString,
                    thirdString,
                    optionalDouble
                )
            }
            // Type 25 builds an ActionIntent from ints at ids 1 and 2 and an Intent read through
            // Intent.CREATOR at id 3.
            25 -> {
                var intent: Intent? = null
                var firstInt = 0
                var secondInt = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> firstInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> secondInt =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0003' -> intent =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, Intent.CREATOR) as Intent?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order; intent stays null when id 3 is absent.
                return ActionIntent(
                    firstInt,
                    secondInt,
                    intent
                )
            }
            // Type 26 builds a TokenList from a string list at id 1 and a string at id 2.
            26 -> {
                var stringId: String? = null
                var arrayList: ArrayList<String>? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> {
                            // The list at id 1 uses the same zero-length-is-null and
                            // start-plus-length rules as the other lists.
                            val size = kotlin.jvm.internal.k_2.S0(readInt, parcel)
                            val dataPosition = parcel.dataPosition()
                            if (size == 0) {
                                arrayList = null
                            } else {
                                arrayList = parcel.createStringArrayList()
                                parcel.setDataPosition(dataPosition + size)
                            }
                        }
                        '\u0002' -> stringId =
                            kotlin.jvm.internal.k_2.U(readInt, parcel)
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The list read from id 1 is the first argument and the string from id 2 the
                // second.
                return TokenList(
                    arrayList,
                    stringId
                )
            }
            // Type 27 builds a ResultWrapper around an int and a b0_2 read through b0_2.CREATOR;
            // b0_2 is the class that type 7 builds.
            27 -> {
                var resolveAccountRequest: b0_2? = null
                var intValue = 0
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> resolveAccountRequest =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, b0_2.CREATOR) as b0_2?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 and 2; the b0_2 stays null when id 2 is missing.
                return ResultWrapper(
                    intValue,
                    resolveAccountRequest
                )
            }
            // Type 28 builds a ResultHolder from an int, a ConnectionResult (the class type 13
            // builds) and a c0_2 (the class type 8 builds).
            28 -> {
                var connectionResult: ConnectionResult? = null
                var intValue = 0
                var accountResponse: c0_2? = null
                val readObjectHeader = kotlin.jvm.internal.k_2.k1(parcel)
                while (parcel.dataPosition() < readObjectHeader) {
                    val readInt = parcel.readInt()
                    when ((readInt and 65535).toChar()) {
                        '\u0001' -> intValue =
                            kotlin.jvm.internal.k_2.Q0(readInt, parcel)
                        '\u0002' -> connectionResult =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, ConnectionResult.CREATOR) as ConnectionResult?
                        '\u0003' -> accountResponse =
                            kotlin.jvm.internal.k_2.T(parcel, readInt, c0_2.CREATOR) as c0_2?
                        else -> kotlin.jvm.internal.k_2.a1(readInt, parcel)
                    }
                }
                kotlin.jvm.internal.k_2.a0(readObjectHeader, parcel)
                // The arguments follow id order 1 to 3, and both nested values default to null.
                return ResultHolder(
                    intValue,
                    connectionResult,
                    accountResponse
                )
            }
            else -> return FallbackParcelable(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())
        }
    }

    /**
     * Allocates an array of i nulls whose element class matches what createFromParcel builds for
     * the same type, or FallbackParcelable for any other number. The cast to Array<Any?> does not
     * change the runtime class, so storing an object of another class in, for example, the Scope
     * array from type 3 throws ArrayStoreException.
     */
    override fun newArray(i: Int): Array<Any?> {
        // The numbering must stay in step with createFromParcel: a type added there needs an entry
        // here too, or arrays for it are allocated as FallbackParcelable.
        return when(type) {
            0 -> arrayOfNulls<Credential>(i)
            1 -> arrayOfNulls<LoginInfo>(i)
            2 -> arrayOfNulls<GoogleSignInAccount>(i)
            3 -> arrayOfNulls<Scope>(i)
            4 -> arrayOfNulls<Status>(i)
            5 -> arrayOfNulls<u_2>(i)
            6 -> arrayOfNulls<r_2>(i)
            7 -> arrayOfNulls<b0_2>(i)
            8 -> arrayOfNulls<c0_2>(i)
            9 -> arrayOfNulls<t_2>(i)
            10 -> arrayOfNulls<o0_2>(i)
            11 -> arrayOfNulls<j_2>(i)
            // Type 12 allocates k_2, the same class that writeToParcel writes and that case 12
            // reads.
            12 -> arrayOfNulls<k_2>(i)
            13 -> arrayOfNulls<ConnectionResult>(i)
            14 -> arrayOfNulls<Feature>(i)
            15 -> arrayOfNulls<ServiceInfo>(i)
            16 -> arrayOfNulls<ServiceOptions>(i)
            17 -> arrayOfNulls<ClientIdentity>(i)
            18 -> arrayOfNulls<ProfileData>(i)
            19 -> arrayOfNulls<BundleHolderA>(i)
            20 -> arrayOfNulls<BundleHolderB>(i)
            21 -> arrayOfNulls<TimedToken>(i)
            22 -> arrayOfNulls<TimedValue>(i)
            23 -> arrayOfNulls<UserProfile>(i)
            24 -> arrayOfNulls<PhotoData>(i)
            25 -> arrayOfNulls<ActionIntent>(i)
            26 -> arrayOfNulls<TokenList>(i)
            27 -> arrayOfNulls<ResultWrapper>(i)
            // Type 28 is the highest number with its own class; from 29 upward, both this method
            // and createFromParcel use the fallback.
            28 -> arrayOfNulls<ResultHolder>(i)
            else -> arrayOfNulls<FallbackParcelable>(i)
        } as Array<Any?>
    }
}
