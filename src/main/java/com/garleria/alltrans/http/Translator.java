/*
 * Abstract base for translators; the type parameter sets the callback type each subclass reports
 * through.
 */
package com.garleria.alltrans.http;

import java.util.HashMap;

public abstract class Translator<Callback>{

    public abstract void translate(HashMap<String,String> params, Callback callback);


}
