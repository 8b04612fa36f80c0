package com.prilano.services.model;

import java.util.ArrayList;

/** An answer of the library API: result is false when nothing matched. */
public class ApiResult<T> {
    private boolean result;
    /**
     * Gson fills result and output from the JSON fields of those names.
     */
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
