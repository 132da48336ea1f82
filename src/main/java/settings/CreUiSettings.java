/*
 * Immutable UI settings with Moshi-generated JSON adapters, built from three nested value classes:
 * mode settings for the otf and search views, each with content types and pagination limits, and
 * category settings with content types. Constructors that take an int mask fill in defaults for
 * the bits that are set. Every field is checked non-null before it is stored, so equals, hashCode
 * and toString can rely on it. The no-argument constructors build the full default tree.
 */
package settings;

import kotlin.collections.SetsKt;

import java.util.Set;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CreUiSettings {
	public final OtfModeSettings2 otfModeSettings;

	public final OtfModeSettings2 searchModeSettings;

	public final CategoryModeSettings2 categoryModeSettings;

	public CreUiSettings() {
		// Mask 7 sets all three bits, so every field takes its default and search settings share
		// the otf instance.
		this(null, null, 7);
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CreUiSettings)) {
			return false;
		}
		CreUiSettings creUiSettings = (CreUiSettings) object;

		OtfModeSettings2 otfModeSettings2 = creUiSettings.otfModeSettings;
		OtfModeSettings2 otfModeSettings3 = this.otfModeSettings;
		// Intrinsics.areEqual is null-safe and delegates to equals, so nested settings compare by
		// value.
		if (!Intrinsics.areEqual(otfModeSettings3, otfModeSettings2)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.searchModeSettings, creUiSettings.searchModeSettings)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.categoryModeSettings, creUiSettings.categoryModeSettings)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		OtfModeSettings2 otfModeSettings2 = this.otfModeSettings;
		int hashCode = otfModeSettings2.hashCode();
		// For the defaults, otf and search each hash to 381 and category to 0, giving (381 * 31 +
		// 381) * 31 + 0 = 377952.
		int result = (hashCode * 31) + this.searchModeSettings.hashCode();
		return (result * 31) + this.categoryModeSettings.hashCode();
	}

	public final String toString() {
		return "CreUiSettings(otfModeSettings=" + this.otfModeSettings + ", searchModeSettings=" + this.searchModeSettings + ", categoryModeSettings=" + this.categoryModeSettings + ")";
	}

	public CreUiSettings(OtfModeSettings2 otfModeSettings, CategoryModeSettings2 categoryModeSettings, int mask) {
		// Starts null, so search settings can only come from bit 2.
		OtfModeSettings2 searchModeSettings = null;
		if ((mask & 1) != 0) {
			otfModeSettings = new OtfModeSettings2(null, 3);
		}
		// Bit 2 reuses the otf settings object itself for search. Without this bit, the null check
		// below throws, so callers must set it.
		if ((mask & 2) != 0) {
			searchModeSettings = otfModeSettings;
		}
		if ((mask & 4) != 0) {
			categoryModeSettings = new CategoryModeSettings2(0);
		}
		Intrinsics.checkNotNullParameter(otfModeSettings, "otfModeSettings");
		Intrinsics.checkNotNullParameter(searchModeSettings, "searchModeSettings");
		Intrinsics.checkNotNullParameter(categoryModeSettings, "categoryModeSettings");

		this.otfModeSettings = otfModeSettings;
		this.searchModeSettings = searchModeSettings;
		this.categoryModeSettings = categoryModeSettings;
	}

	@JsonClass(generateAdapter = true)
	public static final class OtfModeSettings2 {
		public final Set<String> contentTypes;

		public final PaginationDetails2 paginationDetails;

		/**
		 * Mask 3 defaults both fields: contentTypes to an empty set and a new PaginationDetails2.
		 */
		public OtfModeSettings2() {
			this(null, 3);
		}

		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof OtfModeSettings2)) {
				return false;
			}
			OtfModeSettings2 otfModeSettings2 = (OtfModeSettings2) object;

			Set<String> set = otfModeSettings2.contentTypes;
			Set<String> set2 = this.contentTypes;
			if (!Intrinsics.areEqual(set2, set)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.paginationDetails, otfModeSettings2.paginationDetails)) {
				return false;
			}
			return true;
		}

		public final int hashCode() {
			Set<String> set = this.contentTypes;
			int hashCode = set.hashCode();
			// For the defaults this gives 381 + 0 * 31 = 381, because an empty set hashes to 0.
			return this.paginationDetails.hashCode() + (hashCode * 31);
		}

		public final String toString() {
			return "CreOtfModeSettings(contentTypes=" + this.contentTypes + ", paginationDetails=" + this.paginationDetails + ")";
		}

		public OtfModeSettings2(Set set, int mask) {
			// Pagination details are created only by bit 2; without that bit, the null check below
			// throws.
			PaginationDetails2 paginationDetails2 = null;
			if ((mask & 1) != 0) {
				set = SetsKt.emptySet();
			}
			if ((mask & 2) != 0) {
				paginationDetails2 = new PaginationDetails2(0);
			}
			Intrinsics.checkNotNullParameter(set, "contentTypes");
			Intrinsics.checkNotNullParameter(paginationDetails2, "paginationDetails");

			this.contentTypes = set;
			this.paginationDetails = paginationDetails2;
		}

		@JsonClass(generateAdapter = true)
		public static final class PaginationDetails2 {
			public final int firstLoadLimit;

			public final int limit;

			public PaginationDetails2() {
				this(0);
			}

			public final boolean equals(Object object) {
				if (this == object) {
					return true;
				}
				if (!(object instanceof PaginationDetails2)) {
					return false;
				}
				PaginationDetails2 paginationDetails2 = (PaginationDetails2) object;

				int otherFirstLoadLimit = paginationDetails2.firstLoadLimit;
				int ownFirstLoadLimit = this.firstLoadLimit;
				if (ownFirstLoadLimit != otherFirstLoadLimit) {
					return false;
				}
				return this.limit == paginationDetails2.limit;
			}

			public final int hashCode() {
				// For the defaults this gives 12 * 31 + 9 = 381.
				return (this.firstLoadLimit * 31) + this.limit;
			}

			public final String toString() {
				StringBuilder sb = new StringBuilder("PaginationDetails(firstLoadLimit=");
				sb.append(this.firstLoadLimit);
				sb.append(", limit=");
				sb.append(this.limit);
				sb.append(')');
				return sb.toString();
			}

			/**
			 * The mask is ignored: firstLoadLimit is always 12 and limit is always 9.
			 */
			public PaginationDetails2(int mask) {
				this.firstLoadLimit = 12;
				this.limit = 9;
			}
		}
	}

	@JsonClass(generateAdapter = true)
	public static final class CategoryModeSettings2 {
		public final Set<String> contentTypes;

		public CategoryModeSettings2() {
			this(0);
		}

		public final boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (!(object instanceof CategoryModeSettings2)) {
				return false;
			}

			Set<String> set = ((CategoryModeSettings2) object).contentTypes;
			Set<String> set2 = this.contentTypes;

			if (!Intrinsics.areEqual(set2, set)) {
				return false;
			}
			return true;
		}

		public final int hashCode() {
			return this.contentTypes.hashCode();
		}

		public final String toString() {
			return "CreCategoryModeSettings(contentTypes=" + this.contentTypes + ")";
		}

		public CategoryModeSettings2(Set<String> set) {
			// Throws NullPointerException when the set is null; otherwise the set is stored as
			// passed.
			Intrinsics.checkNotNullParameter(set, "contentTypes");

			this.contentTypes = set;
		}

		/**
		 * The int argument is ignored; contentTypes is always an empty set.
		 */
		public CategoryModeSettings2(int mask) {
			this(SetsKt.emptySet());
		}
	}

}
