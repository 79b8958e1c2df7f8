package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class LockFile implements Lock2 {
    private RandomAccessFile randomAccessFile;
    private File file;

    public LockFile(File file) {
        this.file = file;
    }

    @Override
    public synchronized boolean isLocked() throws IOException {
        // True if this instance holds the lock. Otherwise it probes by trying to take the lock and
        // releasing it if taken, and the release deletes the file.
        if (this.randomAccessFile != null) {
            return true;
        }

        boolean lock = false;
        try {
            lock = this.lock();
        } finally {
            if (lock) {
                this.release();
            }
        }
        return !lock;
    }

    @Override
    public synchronized boolean lock() throws IOException {
        // The file is opened and an exclusive lock is tried on it. If another holder has the lock,
        // the file is closed again and lock returns false.
        RandomAccessFile candidate = new RandomAccessFile(this.file, "rw");
        FileLock fileLock;
        try {
            fileLock = candidate.getChannel().tryLock();
        } catch (OverlappingFileLockException e) {
            fileLock = null;
        } catch (IOException e) {
            candidate.close();
            throw e;
        }

        if (fileLock == null) {
            candidate.close();
            return false;
        } else {
            this.randomAccessFile = candidate;
            // On write failure the handle is closed and cleared, so release and isLocked see no
            // lock.
            try {
                this.randomAccessFile.writeByte(0);
                return true;
            } catch (IOException e) {
                this.randomAccessFile.close();
                this.randomAccessFile = null;
                throw e;
            }
        }
    }

    @Override
    public synchronized void release() {
        try {
            if (this.randomAccessFile != null) {
                this.randomAccessFile.close();
                this.randomAccessFile = null;
            }
        } catch (IOException e) {
        }

        if (this.file != null) {
            this.file.delete();
        }
    }
}
