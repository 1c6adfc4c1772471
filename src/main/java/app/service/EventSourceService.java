package app.service;

import app.event.Event;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies Event streams. source and sourceOnMain return different stream types.
 */
public interface EventSourceService {

    //返回事件流
    PublishSubject<Event> source();

    Observable<Event> sourceOnMain();

}
