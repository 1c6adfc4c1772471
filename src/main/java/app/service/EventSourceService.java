package app.service;

import app.event.Event;

import o0OoOoo0.o0000O_2;

import o0OoooOo.o0O00O0o_2;

/**
 * Supplies Event streams. source and sourceOnMain return different stream types.
 */
public interface EventSourceService {

    //返回事件流
    o0O00O0o_2<Event> source();

    o0000O_2<Event> sourceOnMain();

}
