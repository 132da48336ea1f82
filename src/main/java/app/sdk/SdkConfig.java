/*
 * Static SDK setup data: fully qualified module class names, a shared list for module config
 * handlers, and gender types that carry the SDK's Gender string values.
 */
package app.sdk;

import com.quadarix.bobblesdk.core.enums.Gender;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SdkConfig {
    public static final List<String> moduleClassNames = CollectionsKt.listOf("com.quadarix.bobble.content.CynoZoContentSdk");
    public static final ArrayList<BaseConfigHandler> initialisedModules = new ArrayList<>();

    public enum GenderType {
        MALE(Gender.MALE.getValue()),
        FEMALE(Gender.FEMALE.getValue()),
        UNISEX(Gender.UNISEX.getValue());
        
        public final String value;

        private GenderType(String str) {
            this.value = str;
        }
    }
}
