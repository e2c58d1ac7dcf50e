/*
 * Checks the message classes through reflection. The tests cover three things: each builder starts
 * from its type's shared default instance, the static setters store their value and set presence
 * bits, and repeated adds grow the repeated fields without touching the shared empty lists. The
 * field helper reads private fields by name, so renaming a field breaks these tests at run time,
 * not at compile time.
 */
package app.barcode.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

import java.lang.reflect.Field;
import java.util.List;

import messages.*;

import org.junit.Test;

public class MessagesTest {
    /**
     * getDeclaredField sees only fields declared on the runtime class itself. A field inherited
     * from a superclass would throw NoSuchFieldException.
     */
    private static Object field(Object message, String name) throws Exception {
        Field field = message.getClass().getDeclaredField(name);
        // Needed because the message fields are private.
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void everyBuilderStartsFromItsMessagesDefaultInstanceOverAFreshOne() throws Exception {
        List<Class<?>> types = List.of(PointList.class, PointListCollection.class, DetectorConfig.class,
                DetectionThresholds.class, DetectorOptions.class, ModelOption.class, ModelOptionPair.class,
                DefaultOption.class, FallbackOption.class, ClassifierOptions.class, DefaultKindMessage.class,
                KindSixMessage.class, KindSevenMessage.class, KindEightMessage.class, KindNineMessage.class,
                KindTenMessage.class, KindElevenMessage.class, KindTwelveMessage.class, KindThirteenMessage.class,
                KindFourteenMessage.class, KindFifteenMessage.class, KindSixteenMessage.class,
                KindSeventeenMessage.class, KindEighteenMessage.class);
        // For every type, three conditions must hold. The builder points at the same default
        // instance, its working instance has the exact same class, and that working instance is a
        // separate object. Together these mean edits made through a builder land on a fresh
        // object, not on the shared default.
        for (Class<?> type : types) {
            l1_2 defaultInstance = (l1_2) type.getMethod("getDefaultInstance").invoke(null);
            h1_2 builder = defaultInstance.d();
            assertSame(type.getName(), defaultInstance, builder.defaultInstance);
            assertSame(type, builder.instance.getClass());
            assertNotSame(defaultInstance, builder.instance);
        }
        // newBuilder is checked on its own for the five types whose setters the later tests use.
        assertSame(PointList.class, PointList.newBuilder().instance.getClass());
        assertSame(PointListCollection.class, PointListCollection.newBuilder().instance.getClass());
        assertSame(DetectorConfig.class, DetectorConfig.newBuilder().instance.getClass());
        assertSame(DetectionThresholds.class, DetectionThresholds.newBuilder().instance.getClass());
        assertSame(DetectorOptions.class, DetectorOptions.newBuilder().instance.getClass());
    }

    @Test
    public void staticSettersSetTheirFieldAndPresenceBit() throws Exception {
        // The setters are static and write straight into a fresh builder's working instance, so no
        // build step is involved.
        DetectorOptions options = (DetectorOptions) DetectorOptions.newBuilder().instance;
        DetectorOptions.setConfig(options, DetectorConfig.getDefaultInstance());
        DetectorOptions.setThresholds(options, DetectionThresholds.getDefaultInstance());
        assertSame(DetectorConfig.getDefaultInstance(), field(options, "config"));
        assertSame(DetectionThresholds.getDefaultInstance(), field(options, "thresholds"));
        // The mask is compared as a whole, so a missing or extra bit from either setter fails the
        // check. 3 has exactly two bits set, 1 and 2.
        assertEquals(3, field(options, "bitField0_"));

        // One byte value is shared by the messages below, so assertSame can show that the setters
        // store the object itself.
        w0_2 bytes = new w0_2(new byte[] {1, 2});
        DetectorConfig config = (DetectorConfig) DetectorConfig.newBuilder().instance;
        DetectorConfig.setRegion(config, bytes);
        DetectorConfig.setPointListCollection(config, PointListCollection.getDefaultInstance());
        assertSame(bytes, field(config, "region"));
        assertSame(PointListCollection.getDefaultInstance(), field(config, "pointListCollection"));
        assertEquals(34, field(config, "bitField0_"));

        DetectionThresholds thresholds = (DetectionThresholds) DetectionThresholds.newBuilder().instance;
        DetectionThresholds.setPrimaryRegion(thresholds, bytes);
        // The second region gets a static value rather than a new one, and it is checked by
        // identity like the first.
        DetectionThresholds.setSecondaryRegion(thresholds, w0_2.J);
        assertSame(bytes, field(thresholds, "primaryRegion"));
        assertSame(w0_2.J, field(thresholds, "secondaryRegion"));
        assertEquals(10, field(thresholds, "bitField0_"));

        PointList pointList = (PointList) PointList.newBuilder().instance;
        PointList.setCount(pointList, 4);
        PointList.setOffset(pointList, 7);
        assertEquals(4, field(pointList, "count"));
        assertEquals(7, field(pointList, "offset"));
        assertEquals(3, field(pointList, "bitField0_"));
    }

    @Test
    public void addingCopiesTheEmptyListAndGrowsPastItsCapacity() throws Exception {
        PointList pointList = (PointList) PointList.newBuilder().instance;
        PointListCollection collection = (PointListCollection) PointListCollection.newBuilder().instance;
        // Each round adds one x value, one y value and the same pointList object, so after 25
        // rounds the collection holds 25 references to a single message.
        for (int i = 0; i < 25; i++) {
            PointList.addXValue(pointList, i);
            PointList.addYValue(pointList, -i);
            PointListCollection.addPointLists(collection, pointList);
        }
        g1_2 xValues = (g1_2) field(pointList, "xValues");
        g1_2 yValues = (g1_2) field(pointList, "yValues");
        List<?> pointLists = (List<?>) field(collection, "pointLists");
        assertTrue(xValues.I && ((o0_2) pointLists).I);
        assertEquals(25, xValues.size());
        // The last round passed 24, so index 24 holds 24 in x and -24 in y.
        assertEquals(24f, xValues.get(24), 0f);
        assertEquals(-24f, yValues.get(24), 0f);
        assertEquals(25, pointLists.size());
        // Identity, not equality: the collection holds the very object that was added.
        assertSame(pointList, pointLists.get(24));
        // These two static lists still have size zero after all the adds, so the adds went into
        // other lists.
        assertEquals(0, g1_2.L.size());
        assertEquals(0, m2_2.L.size());
        assertFalse(g1_2.L.I || m2_2.L.I);
    }
}
