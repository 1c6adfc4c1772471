/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates to register the
 * app's mapper: here it registers com.fenrotor.video.live.chat.DataBinderMapperImpl by its package, loaded on first
 * use as MergedDataBinderMapper loads a feature module's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.fenrotor.video.live.chat");
    }
}
