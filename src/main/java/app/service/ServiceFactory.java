/*
 * Builds Session objects, converting the InitException the Session constructor can throw into the
 * checked ServiceException.
 */
package app.service;

import android.content.Context;

import java.util.LinkedHashSet;

import session.Session;

import settings.SessionConfig;

import errors.ServiceException;
import errors.InitException;

public final class ServiceFactory {
    /**
     * Any other exception from the constructor propagates unchanged.
     */
    public static Session createSession(Context context, SessionConfig config, LinkedHashSet keys) throws ServiceException {
        try {
            return new Session(context, config, keys);
        } catch (InitException e) {
            throw new ServiceException(e);
        }
    }
}
