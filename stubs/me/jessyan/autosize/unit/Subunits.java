// Replacement for the unserved AndroidAutoSize library (me.jessyan.autosize): only the members this project calls.
package me.jessyan.autosize.unit;

public enum Subunits { NONE, PT, IN, MM }
