package friends;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.fenrotor.video.live.chat.utility.UIHelper;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Appends one page of jids to the shared list and moves the loader's paging cursor.
 */
public final class FriendsJidMapper implements Function {

	public final FriendsJidLoader loader;
	public final List friends;


	public FriendsJidMapper(FriendsJidLoader loader, List friends) {
		this.loader = loader;
		this.friends = friends;
	}

	@Override
	final public Object apply(Object o) {

		VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) o;

		// A null or empty response passes through unchanged, leaving the friends list untouched;
		// it is the last page, so it clears the cursor.
		if (response != null && response.jids != null && response.jids.length > 0) {
			UIHelper.addFriends(response.jids);
			this.friends.addAll(Arrays.asList(response.jids));
			this.loader.nextPageJid = response.nextPageJid;
		} else {
			this.loader.nextPageJid = "";
		}

		return response;
	}
}
