// Stand-in for the Google Places SDK's place picker (see api.Places). IntentBuilder makes the picker's
// intent (ACTION_AUTOCOMPLETE, with the search settings as extras); whatever answers it returns the picked
// place's address as the extra EXTRA_ADDRESS_COMPONENTS, a list of bundles that each hold a component's
// "name" and its "types".
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real picker, the intent that build makes names only an action and no activity of the
 * SDK, so another activity must answer it. The result is read back from bundles rather than from a
 * parcelled Place.
 */
public final class Autocomplete {
    public static final String ACTION_AUTOCOMPLETE = "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    public static final String EXTRA_ADDRESS_COMPONENTS = "address_components";

    private Autocomplete() {
    }

    /**
     * Only address components are filled here. ID and NAME are never set even when requested, and
     * a result without the extra gives an empty component list, whereas the real Place carries
     * each requested field.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        List<AddressComponent> components = new ArrayList<>();
        ArrayList<Bundle> parts = intent.getParcelableArrayListExtra(EXTRA_ADDRESS_COMPONENTS);
        if (parts != null) {
            for (Bundle part : parts) {
                ArrayList<String> types = part.getStringArrayList("types");
                components.add(new AddressComponent(part.getString("name"), types == null ? new ArrayList<>() : types));
            }
        }
        return new Place(new AddressComponents(components));
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private List<String> countries = new ArrayList<>();
        private RectangularBounds locationBias;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public IntentBuilder setLocationBias(RectangularBounds bounds) {
            this.locationBias = bounds;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) fieldNames.add(field.name());
            Intent intent = new Intent(ACTION_AUTOCOMPLETE)
                    .putExtra("mode", mode.name())
                    .putStringArrayListExtra("fields", fieldNames)
                    .putStringArrayListExtra("countries", new ArrayList<>(countries));
            if (locationBias != null) {
                intent.putExtra("southwest", locationBias.getSouthwest()).putExtra("northeast", locationBias.getNortheast());
            }
            return intent;
        }
    }
}
