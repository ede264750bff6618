// Stand-in for the Google Places SDK's picker modes (see widget.Autocomplete).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
