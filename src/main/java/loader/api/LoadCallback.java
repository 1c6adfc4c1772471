/*
 * Receives a load's outcome: a Playable on success, otherwise onFailure.
 */
package loader.api;

import api.Playable;

/**
 * 结合Loader模式，对加载回调的一个封装
 *
 */

public interface LoadCallback {
    void onLoaded(Playable playable);
    void onFailure();
}
