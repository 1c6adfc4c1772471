package model;

import java.util.List;

/** One page of followers or followed users. */
public class FollowerList {
    public List<String> jids;
}
