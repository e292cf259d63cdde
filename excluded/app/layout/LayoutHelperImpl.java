/*
 * Packs several unrelated helpers into one class whose two public fields, kind and data, change
 * meaning with the constructor or factory used. As a growable buffer, data is an int[] or long[]
 * and kind counts the used slots; as a reader, data is an 8-byte ParsableBytes and kind counts the
 * bytes consumed. With a ListLayout in data, kind picks the horizontal (0) or vertical axis for
 * the edge and space measurements that ViewInfoStore uses. Other setups hold spring curves, a
 * lazily filled codec array, a bitmap format with its quality, a status mode, or an a4_2 paired
 * with a suite number for a(). Callers must use only the methods that match how the instance was
 * built, because each method casts data to its own expected type.
 */
package app.layout;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import app.buffer.ParsableBytes;
import app.bytes.ByteArrayResource;
import app.checks.Checks;
import app.codec.CodecListSource;
import app.extract.InputSource;
import app.format.FormatEntry;
import app.iterables.IterableUtil;
import app.options.DecodeOptions;
import app.ranges.IndexIterator;
import app.ranges.IndexRange;
import app.resource.ResourceHandle;
import app.state.internal.FloatSpec;
import app.state.internal.SpecProvider;
import app.state.internal.SpringCurve;
import app.state.internal.ValueVector;
import app.status.StatusMode;
import app.status.StatusResult;
import app.text.StringBuilders;
import app.transcode.Transcoder;

import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.pal.a4_2;
import com.google.android.gms.internal.pal.b6_2;
import com.google.android.gms.internal.pal.qa_2;
import com.google.android.gms.internal.pal.x9_2;
import com.google.android.gms.internal.pal.z9_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LayoutHelperImpl
        implements BoundsCallback, SpecProvider, CodecListSource, Transcoder, x9_2 {

    /**
     * Meaning depends on setup: element count for the buffers, bytes consumed for readEncodedLong,
     * axis for layout measurement, list kind for MediaCodecList, compression quality for
     * transcode, or the 1 to 3 suite number from of().
     */
    public int kind;
    /**
     * Role-specific payload; each method casts it to the type its own setup stored, so a mismatch
     * fails with ClassCastException.
     */
    public Object data;

    /**
     * Goes through initByCode(8), so data becomes StatusMode.DEFAULT while kind stays 0, ready for
     * buildResult().
     */
    public static LayoutHelperImpl create() {
        return new LayoutHelperImpl(8);
    }

    /**
     * Maps 1 to HmacSha256 with kind 1, 2 to HmacSha384 with kind 2, and any other value, such as
     * 0 or 7, to HmacSha512 with kind 3; kind later selects both the qa_2.C0 argument in a() and
     * the constant from zzb().
     */
    public static LayoutHelperImpl of(int defaultValue) {
        switch (defaultValue - 1) {
            case 0:
                return new LayoutHelperImpl(new a4_2("HmacSha256", 8), 1);
            case 1:
                return new LayoutHelperImpl(new a4_2("HmacSha384", 8), 2);
            default:
                return new LayoutHelperImpl(new a4_2("HmacSha512", 8), 3);
        }
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    @Override
    public b6_2 a(byte[] publicValue) throws GeneralSecurityException {
        // Requires an instance from of(): kind feeds qa_2.C0 and data must be the a4_2 built
        // there.
        KeyPair privateKey = qa_2.U(qa_2.C0(kind));
        ECPublicKey publicKey = qa_2.z0(qa_2.C0(kind), publicValue);
        byte[] preMasterSecret = qa_2.s0((ECPrivateKey) privateKey.getPrivate(), publicKey);

        int size = kind;
        ECPoint publicValue2 = ((ECPublicKey) privateKey.getPublic()).getW();
        // Our own public point is encoded with qa_2.E0 and combined with the peer's value; the
        // same encoding is returned to the caller in the result.
        byte[] ourPublicValue = qa_2.E0(qa_2.C0(size).getCurve(), 1, publicValue2);
        byte[] masterSecret = qa_2.Y(ourPublicValue, publicValue);

        // The constant that kind picks in zzb() is combined with z9_2.m, and the resulting bytes
        // feed both steps below.
        byte[] pseudorandomKey = zzb();
        byte[] prk = qa_2.Y(z9_2.m, pseudorandomKey);

        // c() supplies the length argument; f() runs first on the input labelled with the fixed
        // "eae_prk" tag and the pre-master bytes, and e() then takes hashSize, f()'s result and
        // the "shared_secret" context from z9_2.c.
        int hashSize = ((a4_2) data).c();
        byte[] output = ((a4_2) data)
                .e(hashSize,
                        ((a4_2) data)
                                .f(
                                        qa_2.Y(
                                                z9_2.o,
                                                prk,
                                                "eae_prk".getBytes(StandardCharsets.UTF_8),
                                                preMasterSecret),
                                        null),
                        z9_2.c("shared_secret", masterSecret, prk, hashSize));

        // Pairs the derived bytes with our encoded public value.
        return new b6_2(5, output, ourPublicValue);
    }

    @Override
    public byte[] zzb() {
        // kind comes from of(): 1 gives z9_2.c, 2 gives z9_2.d, and any other value falls through
        // to z9_2.e.
        switch (kind - 1) {
            case 0:
                return z9_2.c;
            case 1:
                return z9_2.d;
            default:
                return z9_2.e;
        }
    }

    /**
     * Shared by the generic (Object, int) constructor and the JPEG case of initByCode; the int
     * lands in kind, not data.
     */
    private void initWith(Object obj, int code) {
        this.kind = code;
        this.data = obj;
    }

    public LayoutHelperImpl(boolean allowsWrap, boolean isHelperFor) {
        // kind is 1 when either flag is set and 0 otherwise; this is the value handed to
        // MediaCodecList, where the Android constants ALL_CODECS and REGULAR_CODECS are 1 and 0.
        kind = allowsWrap || isHelperFor ? 1 : 0;
    }

    public LayoutHelperImpl(int kind, FormatEntry[] data) {
        this.kind = kind;
        this.data = data;
    }

    public LayoutHelperImpl(float width, float height) {
        // kind 1 tells getEntryAt to return this one curve for every index.
        kind = 1;
        data = new SpringCurve(width, height, 1 / 100f);
    }

    public LayoutHelperImpl(float width, float height, ValueVector aspectRatios) {
        // kind 0 tells getEntryAt to index into the list built below.
        this.kind = 0;

        // One SpringCurve per index the range yields, each taking the matching aspectRatios value
        // as its third argument; the list is presized from the range.
        IndexRange range = h4_2.p(0, aspectRatios.size());
        ArrayList list = new ArrayList<>(IterableUtil.sizeOrDefault(range));
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int index = iterator.nextIndex();
            list.add(new SpringCurve(width, height, aspectRatios.get(index)));
        }
        this.data = list;
    }

    public LayoutHelperImpl(Object info, int kind) {
        initWith(info, kind);
    }

    public LayoutHelperImpl(FloatSpec spec) {
        // kind 2 makes getEntryAt hand back this spec directly.
        kind = 2;
        data = spec;
    }

    public LayoutHelperImpl(int size, int elementType) {
        // size becomes the array capacity; kind is left at 0, so the buffer starts empty.
        initArray(size, elementType);
    }

    public LayoutHelperImpl(int code) {
        initByCode(code);
    }

    private void initByCode(int code) {
        // Code 4 sets up readEncodedLong, 5 sets up transcode with JPEG at quality 100, 8 sets up
        // buildResult, and every other code yields an empty long[32] for appendLong.
        switch (code) {
            case 4:
                data = new ParsableBytes(8);
                break;
            case 5:
                initWith(Bitmap.CompressFormat.JPEG, 100);
                break;
            case 8:
                data = StatusMode.DEFAULT;
                break;
            default:
                initArray(32, 2);
                break;
        }
    }

    private void initArray(int stride, int precision) {
        // Only precision 2 gives a long[] for appendLong and getLongAt; any other value, including
        // 0 or 1, gives an int[] for the push, pop, swap and sort methods.
        switch (precision) {
            default:
                data = new int[stride];
                break;
            case 2:
                data = new long[stride];
                break;
        }
    }

    public void pushQuad(int val0, int val1, int val2, int val3) {
        // kind is the count of ints in use and doubles as the write offset.
        int length = this.kind;
        // Grows when four slots or fewer remain, doubling once; for example capacity 8 with kind 4
        // becomes 16 before the entry is written at 4 to 7.
        if (length + 4 >= ((int[]) this.data).length) {
            int[] new_buffer = Arrays.copyOf((int[]) this.data, ((int[]) this.data).length * 2);
            Checks.checkNotNullValue(new_buffer, "copyOf(this, newSize)");
            this.data = new_buffer;
        }
        int[] target = ((int[]) this.data);
        target[length + 0] = val0;
        target[length + 1] = val1;
        target[length + 2] = val2;
        target[length + 3] = val3;
        this.kind = length + 4;
    }

    public int popInt() {
        // Pre-decrement undoes the last write: the top value is returned and its slot becomes
        // free; kind must be above 0.
        kind -= 1;
        return ((int[]) data)[kind];
    }

    public void swapEntries(int idx, int idx2) {
        // Swaps two whole three-int entries starting at idx and idx2, the record shape that
        // sortRange and pushTriple use.
        int temp = ((int[]) this.data)[idx];
        ((int[]) this.data)[idx] = ((int[]) this.data)[idx2];
        ((int[]) this.data)[idx2] = temp;

        int temp2 = ((int[]) this.data)[idx + 1];
        ((int[]) this.data)[idx + 1] = ((int[]) this.data)[idx2 + 1];
        ((int[]) this.data)[idx2 + 1] = temp2;

        int temp3 = ((int[]) this.data)[idx + 2];
        ((int[]) this.data)[idx + 2] = ((int[]) this.data)[idx2 + 2];
        ((int[]) this.data)[idx2 + 2] = temp3;
    }

    public void pushTriple(int first, int second, int offset) {
        int length = this.kind;

        // Same growth rule as pushQuad, checked for three slots.
        if (length + 3 >= ((int[]) this.data).length) {
            int[] new_buffer = Arrays.copyOf((int[]) this.data, ((int[]) this.data).length * 2);
            Checks.checkNotNullValue(new_buffer, "copyOf(this, newSize)");
            this.data = new_buffer;
        }

        int[] target = ((int[]) this.data);
        // The first two ints are shifted by offset and the third keeps offset itself;
        // pushTriple(2, 5, 10) appends 12, 15, 10.
        target[length + 0] = first + offset;
        target[length + 1] = second + offset;
        target[length + 2] = offset;
        this.kind = length + 3;
    }

    public void appendLong(long value) {
        int length = this.kind;
        // Grows only once the array is completely full, doubling from the current count; an empty
        // long[32] fills to 32 entries before it becomes 64.
        if (length == ((long[]) this.data).length) {
            long[] new_buffer = Arrays.copyOf((long[]) this.data, length * 2);
            this.data = new_buffer;

        }
        ((long[]) this.data)[this.kind++] = value;
    }

    public long getLongAt(int size) {
        // Bounds are checked against the count in kind, not the capacity, so slots reserved by
        // growth but never written are rejected.
        if ((size < 0) || (size >= this.kind)) {
            throw new IndexOutOfBoundsException(StringBuilders.of("Invalid index ", size, ", size is ").append(this.kind).toString());
        }
        return ((long[]) this.data)[size];
    }

    // Quicksorts entries of three ints, ordered by the first value and then the second.
    public void sortRange(int from, int to) {
        // from and to are the starting indices of the first and last entries, both inclusive and
        // three apart per entry; the entry at to is the pivot.
        if (from < to) {
            // store trails one entry behind the next free slot of the region that sorts before the
            // pivot.
            int store = (from - 3);
            int index = from;
            while (index < to) {
                int less = 0;
                int value = ((int[]) this.data)[index];
                int pivotValue = ((int[]) this.data)[to];
                // An entry goes left of the pivot if its first int is smaller, or the first ints
                // tie and its second int is no larger.
                if ((value < pivotValue) || ((value == pivotValue) && (((int[]) this.data)[(index + 1)] <= ((int[]) this.data)[(to + 1)]))) {
                    less = 1;
                }
                if (less != 0) {
                    store += 3;
                    this.swapEntries(store, index);
                }
                index += 3;
            }
            // Moves the pivot just past the smaller entries, then sorts each side without it; with
            // first ints 5, 1, 3 at 0, 3, 6, the 1 moves to index 0 and the pivot swaps into 3,
            // giving 1, 3, 5.
            this.swapEntries((store + 3), to);
            this.sortRange(from, (store + 3 - 3));
            this.sortRange((store + 3 + 3), to);
        }
        return;
    }

    public long readEncodedLong(InputSource input) throws IOException {
        // Reuses the 8-byte buffer, so the first byte sits at index 0 and the extra bytes are read
        // after it.
        byte[] bytes = ((ParsableBytes) this.data).data;
        int read = 0;
        input.readFully(bytes, 0, 1, false);
        int first = (((ParsableBytes) this.data).data[0] & 255);
        // A zero first byte has no marker bit and yields Long.MIN_VALUE; kind is not advanced in
        // that case even though one byte was read.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        // The position of the first set bit gives the number of bytes that follow.
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clearing the marker bit leaves the high part of the value; with first byte 0x41 the
        // marker is 0x40, one extra byte follows, and an extra byte 0x23 gives 0x123, which is
        // 291.
        long value = (first & ~mask);
        input.readFully(((ParsableBytes) this.data).data, 1, extraBytes, false);
        // Each extra byte is appended below the bits gathered so far, most significant first.
        while (read < extraBytes) {
            byte[] current = ((ParsableBytes) this.data).data;
            read++;
            value = ((current[read] & 255) + (value << 8));
        }
        // kind accumulates the total bytes consumed across calls, marker byte included.
        this.kind = (extraBytes + 1 + this.kind);
        return value;
    }

    public FloatSpec getEntryAt(int index) {
        // kind 0 indexes the list, kind 1 ignores index and returns the single curve, and any
        // other value returns the stored spec.
        switch (kind) {
            case 0:
                return (SpringCurve) ((List) data).get(index);
            case 1:
                return (SpringCurve) data;
            default:
                return (FloatSpec) data;
        }
    }

    public int getTotalSpace() {
        // kind 0 measures along the horizontal axis; the result is the end of the usable space,
        // e.g. width 1080 with right padding 24 gives 1056.
        if (kind == 0) {
            return (((ListLayout) this.data).width
                    - ((ListLayout) this.data).paddingRight());
        }
        return (((ListLayout) this.data).height
                - ((ListLayout) this.data).paddingBottom());
    }

    public int getEndMargin(View view) {
        // The outer end edge adds the decor inset and the margin, so the result can reach past the
        // view's own right or bottom.
        if (kind == 0) {
            return ((view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right)
                    + ((ListLayoutParams) view.getLayoutParams()).rightMargin);
        }
        return ((view.getBottom() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.bottom)
                + ((ListLayoutParams) view.getLayoutParams()).bottomMargin);
    }

    public int getStartMargin(View view) {
        // Mirror of getEndMargin: subtracting inset and margin moves the start outward.
        if (kind == 0) {
            return ((view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left)
                    - ((ListLayoutParams) view.getLayoutParams()).leftMargin);
        }
        return ((view.getTop() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.top)
                - ((ListLayoutParams) view.getLayoutParams()).topMargin);
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        // The codec array is fetched on first use and then shared with getCodecCount; kind picks
        // which MediaCodecList is queried.
        if (data == null) {
            data = new MediaCodecList(kind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data)[index];
    }

    @Override
    public int getCodecCount() {
        if (data == null) {
            // Same lazy fill as getCodecInfoAt, so either call may run first.
            data = new MediaCodecList(kind).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(name);
    }

    @Override
    public boolean isFeatureSupported(String name, String mime, MediaCodecInfo.CodecCapabilities capabilities) {
        // The mime argument is ignored; only the capabilities object is consulted.
        return capabilities.isFeatureSupported(name);
    }

    @Override
    public ResourceHandle transcode(ResourceHandle resource, DecodeOptions options) {
        // data is the compress format and kind the quality, as set by initByCode(5): JPEG at 100.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        final Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress((Bitmap.CompressFormat) data, kind, os);
        // The source is recycled only after compress has read the bitmap; the returned bytes come
        // from the stream, not the bitmap.
        resource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }

    public StatusResult buildResult() {
        // kind is passed as the first argument; after create() it is 0 and the mode is
        // StatusMode.DEFAULT.
        return new StatusResult(kind, (StatusMode) data);
    }
}
