/*
 * Stores a list of BobbleHead variants as head characters. It first checks the first head's raw
 * image path. For each variant it then moves the image into the SDK heads directory, validates its
 * face-point map, size and face tone, and sorts it by bobble type into default heads (type above
 * 1000) or landscape heads. Each non-empty group is saved as a CombinedHeadModel built on the same
 * HeadCharacter object, landscape first, and the returned character carries the id of one of those
 * saves, chosen by headType. Any failed check throws IllegalArgumentException.
 */
package com.quadarix.bobblesdk.torvirel.singletons;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;

import com.quadarix.bobblesdk.core.BobbleCoreSDK;
import com.quadarix.bobblesdk.core.model.BobbleHead;
import com.quadarix.bobblesdk.core.utils.FileUtil;
import com.quadarix.bobblesdk.torvirel.database.HeadDB;
import com.quadarix.bobblesdk.torvirel.model.db.CombinedHeadModel;
import com.quadarix.bobblesdk.torvirel.model.db.HeadCharacter;
import com.quadarix.bobblesdk.torvirel.model.db.HeadData;
import com.quadarix.bobblesdk.torvirel.model.db.SyncStatus;
import com.quadarix.bobblesdk.torvirel.sdk.BobbleHeadSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

public final class TorviRelTask implements Callable<HeadCharacter> {
    public final List<BobbleHead> bobbleHeads;
    public final Integer headType;

    public TorviRelTask(Integer headType, List<BobbleHead> bobbleHeads) {
        this.bobbleHeads = bobbleHeads;
        this.headType = headType;
    }

    @Override
    public final HeadCharacter call() {
        // Fails at once on empty input, because the raw image, relation, gender, name, age group,
        // source and timestamp are all read from index 0.
        if (bobbleHeads.isEmpty()) {
            throw new IllegalArgumentException("bobbleHeads cannot be empty".toString());
        }

        // Only a remote raw image URL is kept; a local raw image is only checked for existence
        String rawHeadsDir = FileUtil.createDirAndGetPath(BobbleHeadSDK.INSTANCE.getRootDir(), "heads_raw");
        String sourceRawImagePath = bobbleHeads.get(0).getRawImagePath();
        String downloadedRawImagePath = null;
        if (sourceRawImagePath != null) {
            // The prefix checks are case-sensitive. A path that is neither absolute nor
            // http-prefixed is ignored without error, which leaves rawImagePath null.
            if (StringsKt.startsWith(sourceRawImagePath, "/", false)) {
                boolean isFileExist = FileUtil.exists(sourceRawImagePath);
                if (!isFileExist) {
                    throw new IllegalArgumentException(("File missing: " + sourceRawImagePath).toString());
                }
            } else if (StringsKt.startsWith(sourceRawImagePath, "http", false)) {
                downloadedRawImagePath = sourceRawImagePath;
            }
        }

        String rawImagePath = null;
        if (downloadedRawImagePath != null) {
            if (StringsKt.startsWith(downloadedRawImagePath, "http", false)) {
                rawImagePath = downloadedRawImagePath;
            } else {
                String newPath = FileUtil.join(rawHeadsDir, FileUtil.getName(downloadedRawImagePath));
                boolean copied = FileUtil.copy(downloadedRawImagePath, newPath);
                FileUtil.delete(downloadedRawImagePath);
                if (copied) {
                    rawImagePath = newPath;
                } else {
                    String detail = String.format("Failed moving %s to %s", downloadedRawImagePath, rawHeadsDir);
                    throw new IllegalArgumentException(detail.toString());
                }
            }
        }

        BobbleHead selfBobbleHead = null;

        for (BobbleHead bobbleHead : bobbleHeads) {
            // The first head whose type is strictly above 1000 supplies the sync state and server
            // id. A type of exactly 1000 counts as landscape here and in the sort below.
            if (!(bobbleHead.getBobbleType() > 1000)) continue;
            selfBobbleHead = bobbleHead;
            break;
        }

        boolean isSynced = selfBobbleHead != null ? selfBobbleHead.isSynced() : false;
        String serverId = selfBobbleHead != null ? selfBobbleHead.getServerSyncId() : null;
        boolean isSyncedAndHasServerHead = isSynced && serverId != null;
        // SYNCED needs both the flag and a server id, so a synced head without an id, or no
        // default-type head at all, gives NOT_SYNCED.
        SyncStatus syncStatus = isSyncedAndHasServerHead ? SyncStatus.SYNCED : SyncStatus.NOT_SYNCED;

        HeadCharacter headCharacter = new HeadCharacter(rawImagePath);
        String relation = bobbleHeads.get(0).getRelation();
        // A known legacy name is replaced, so "mom" becomes "mother". A name without an alias
        // falls back to the original, and a null relation stays null.
        relation = relation != null ? BobbleHeadCompatibilityImpl.relationAliases.get(relation) : null;
        if (relation == null) {
            relation = bobbleHeads.get(0).getRelation();
        }

        headCharacter.setRelation(relation);
        headCharacter.setGender(bobbleHeads.get(0).getGender());
        headCharacter.setName(bobbleHeads.get(0).getName());
        headCharacter.setAgeGroup(bobbleHeads.get(0).getAgeGroup());
        headCharacter.setHeadSource(bobbleHeads.get(0).getHeadSource());
        headCharacter.setCreationTimestamp(bobbleHeads.get(0).getTorviRelTime());

        ArrayList<HeadData> defaultHeads = new ArrayList<>();
        ArrayList<HeadData> landscapeHeads = new ArrayList<>();

        for (BobbleHead bobbleHead : bobbleHeads) {
            String destDir = FileUtil.createDirAndGetPath(BobbleHeadSDK.INSTANCE.getRootDir(), "heads");
            String localImage = bobbleHead.getHeadPath();
            // Every variant must name an existing image file, or the task stops; images moved in
            // earlier iterations stay in the heads directory.
            if (localImage == null) {
                throw new IllegalArgumentException("Local image cannot be null".toString());
            }

            boolean isFileExist = FileUtil.exists(localImage);
            if (!isFileExist) {
                throw new IllegalArgumentException(("File missing: " + localImage).toString());
            }

            String newPath = FileUtil.join(destDir, FileUtil.getName(localImage));
            // The source is deleted only after the copy succeeded.
            boolean copied = FileUtil.copy(localImage, newPath);
            if (!copied) {
                String detail = String.format("Failed moving %s to %s", localImage, destDir);
                throw new IllegalArgumentException(detail.toString());
            }
            FileUtil.delete(localImage);

            String headId = FileUtil.removeExtension(new File(newPath).getName());
            String defaultPointsMap = bobbleHead.getFacePointMap();
            if (defaultPointsMap == null) {
                throw new IllegalArgumentException("facePointMap cannot be null".toString());
            }

            // The parsed map is used only to check its size; HeadData stores the original JSON
            // string.
            Map<Long, Point> pointsMapWithDimension = (Map<Long, Point>) BobbleCoreSDK.INSTANCE.getGson()
                    .fromJson(defaultPointsMap, new PointMapTypeToken().getType());
            // A point map that fails to parse or does not hold exactly 72 entries stops the task.
            boolean isMapSizeAboveTarget = pointsMapWithDimension != null && pointsMapWithDimension.size() == 72;
            if (!isMapSizeAboveTarget) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }

            if (pointsMapWithDimension == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            int height = bobbleHead.getHeight();
            int width = bobbleHead.getWidth();
            // If either stored dimension is 0, both are replaced by the ones read from the image
            // header. inJustDecodeBounds reads the bounds without decoding pixels, and an
            // undecodable file yields -1, which the checks below reject.
            if (width == 0 || height == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(newPath, options);
                height = options.outHeight;
                width = options.outWidth;
            }

            // Zero is rejected as well as negative values.
            if (!(height > 0)) {
                throw new IllegalArgumentException("dimension cannot be less than 0".toString());
            }

            if (!(width > 0)) {
                throw new IllegalArgumentException("dimension cannot be less than 0".toString());
            }

            List<HeadData> finalContainer = bobbleHead.getBobbleType() > 1000 ? defaultHeads : landscapeHeads;
            int bobbleType = bobbleHead.getBobbleType();
            HeadData head = new HeadData(headId, defaultPointsMap, newPath, height, width, bobbleType);
            String faceTone = bobbleHead.getFaceTone();
            if (faceTone == null) {
                throw new IllegalArgumentException("face color cannot be null".toString());
            }

            // parseColor is called only to validate the tone and throws IllegalArgumentException
            // for an unparseable string. Its result is discarded and the raw string is stored.
            Color.parseColor(faceTone);
            head.setFaceTone(faceTone);
            head.setCreationTimestamp(bobbleHead.getVariantCreationTime());
            finalContainer.add(head);
        }

        // Without default heads, the character takes the first server id found among all variants,
        // and that id applies to the landscape save only. Otherwise the character is flagged as
        // having a server head.
        boolean packHeadEmpty = defaultHeads.isEmpty();
        if (packHeadEmpty) {
            BobbleHead tempBobbleHead = null;
            for (BobbleHead bobbleHead : bobbleHeads) {
                if (!(bobbleHead.getServerSyncId() != null)) continue;
                tempBobbleHead = bobbleHead;
                break;
            }
            headCharacter.setServerId(tempBobbleHead != null ? tempBobbleHead.getServerSyncId() : null);
        } else {
            headCharacter.setHasServerHead(true);
        }

        boolean savedLooParts = false;
        boolean savedPackHeads = false;

        // Landscape heads are saved first, before the character gets the default-type server id
        // and sync status.
        if (!landscapeHeads.isEmpty()) {
            CombinedHeadModel combinedHeadModel2 = new CombinedHeadModel(headCharacter, landscapeHeads);
            HeadDB.getInstance().getHeadCharacterDao().saveCombinedHead(combinedHeadModel2);
            savedLooParts = true;
        }

        // originalId keeps the id the character holds after the landscape save. The id is then
        // reset to 0, and the server id and sync status from the first default-type head are
        // applied, before the same object is saved with the default heads.
        long originalId = headCharacter.getId();
        headCharacter.setId(0L);
        headCharacter.setServerId(serverId);
        headCharacter.setSyncStatus(syncStatus);
        if (!defaultHeads.isEmpty()) {
            CombinedHeadModel combinedHeadModel = new CombinedHeadModel(headCharacter, defaultHeads);
            HeadDB.getInstance().getHeadCharacterDao().saveCombinedHead(combinedHeadModel);
            savedPackHeads = true;
        }

        long insertedId = headCharacter.getId();
        boolean inserted = savedPackHeads || savedLooParts;
        // With both groups saved, headType 500 returns the landscape id, while headType 1000 or
        // null returns the default id. With only one group saved, that group's id is returned.
        if (inserted) {
            // Returns the default save's id when default heads were saved and headType is 1000 or
            // more, null, or no landscape heads were saved. Otherwise returns the landscape save's
            // id.
            if (savedPackHeads && (headType == null || headType >= 1000 || !savedLooParts)) {
                headCharacter.setId(insertedId);
            } else {
                headCharacter.setId(originalId);
            }

            return headCharacter;
        } else {
            String detail = ("No heads was inserted");
            throw new IllegalArgumentException(detail.toString());
        }
    }
}
