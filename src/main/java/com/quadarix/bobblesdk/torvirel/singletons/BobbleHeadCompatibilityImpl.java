/*
 * Adapts legacy BobbleHead input to the head store. addBobbleHeads defers TorviRelTask into a
 * Single. HeadCharacterSaver then updates the default-head preferences, and the Single emits the
 * stored character's id. The point-scaling method rescales a JSON face-point map so that its entry
 * under key 11 lands on a chin position computed from an image size and a chin ratio. One shared
 * instance is exposed through the static field and getInstance.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.graphics.Point;

import com.google.gson.reflect.TypeToken;
import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.interfaces.head.BobbleHeadCompatibilityManager;
import com.quadarix.bobblesdk.core.model.BobbleHead;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BobbleHeadCompatibilityImpl implements BobbleHeadCompatibilityManager {
    /**
     * Maps legacy relation names to one canonical name. TorviRelTask keeps a relation
     * unchanged when it has no entry here.
     */
    public static final Map<String, String> relationAliases = MapsKt.mapOf(
            new Pair<>("friends_female", "friend"),
            new Pair<>("friends_male", "friend"),
            new Pair<>("mom", "mother"),
            new Pair<>("dad", "father"),
            new Pair<>("boy_friend", "boyfriend"),
            new Pair<>("girl_friend", "girlfriend"),
            new Pair<>("friends", "friend")
    );
    public static final BobbleHeadCompatibilityImpl instance = new BobbleHeadCompatibilityImpl();

    @Override
    public final Single<Long> addBobbleHeads(List<BobbleHead> bobbleHeads, boolean addToFront, Integer headType) {
        // Nothing runs until the Single is subscribed. An exception from the task, such as an
        // empty list or a missing image file, reaches the subscriber as onError and skips the
        // saver. addToFront becomes the saver's overwrite flag.
        return Single.fromCallable(new TorviRelTask(headType, bobbleHeads))
                .doOnSuccess(new HeadCharacterSaver(addToFront))
                .map(character -> character.getId());
    }

    @Override
    public final String scaleFaceFeaturePointsForDeprecatedRTHeads(String pointsMapWithoutDimension, Pair<Integer, Integer> widthHeight, Pair<Float, Float> chinPointRatio) {
        Point point;

        Map<Long, Point> points = (Map<Long, Point>)
                BobbleCoreSDK.INSTANCE.getGson().fromJson(pointsMapWithoutDimension, new TypeToken<Map<Long, ? extends Point>>() {
                }.getType());

        // Without an entry under key 11 the call fails before anything is scaled.
        Point chinBottomPoint = points.get(11L);
        if (chinBottomPoint == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            point = chinBottomPoint;
        }

        int currentChinX = (int) (widthHeight.getFirst() * chinPointRatio.getFirst());
        // Y is measured from the bottom, hence 1 minus the ratio: size 200 by 400 with ratio (0.5,
        // 0.25) gives (100, 300).
        int currentChinY = (int) (widthHeight.getSecond() * (1 - chinPointRatio.getSecond()));

        Point currentChinBottom = new Point(currentChinX, currentChinY);

        // A stored chin of (50, 150) against a current chin of (100, 300) gives a scale of 2 on
        // each axis, so a point (10, 20) becomes (20, 40), truncated to int.
        float scaleX = (1.0f * currentChinBottom.x) / point.x;
        float scaleY = (1.0f * currentChinBottom.y) / point.y;

        HashMap<Long, Point> newMap = new HashMap<>();

        for (Map.Entry<Long, Point> entry : points.entrySet()) {
            Long key = entry.getKey();
            int newValX = (int) (entry.getValue().x * scaleX);
            int newValY = (int) (entry.getValue().y * scaleY);
            newMap.put(key, new Point(newValX, newValY));
        }

        String newPointsMapWithoutDimension = BobbleCoreSDK.INSTANCE.getGson().toJson(newMap);
        return newPointsMapWithoutDimension;
    }

    public static BobbleHeadCompatibilityImpl getInstance() {
        return instance;
    }
}
