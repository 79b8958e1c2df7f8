package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LockFile implements Lock2 {
    private RandomAccessFile randomAccessFile;
    private File file;

    public LockFile(File file) {
        this.file = file;
    }

    @Override
    public synchronized boolean isLocked() throws IOException {
        // True if this instance holds the lock. Otherwise it probes by taking and then releasing
        // the lock, and the release deletes the file.
        if (this.randomAccessFile != null) {
            return true;
        }

        boolean lock = false;
        try {
            lock = this.lock();
        } finally {
            this.release();
        }
        return !lock;
    }

    @Override
    public synchronized boolean lock() throws IOException {
        // An existing file is deleted first. If it still exists afterwards, the delete failed and
        // lock returns false.
        if (file.exists()) {
            file.delete();
        }

        if (file.exists()) {
            return false;
        } else {
            this.randomAccessFile = new RandomAccessFile(this.file, "rw");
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
